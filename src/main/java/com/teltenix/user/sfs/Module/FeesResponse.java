/*
 * Holds a fee reply parsed by Gson. The reply has a status text under the key Msg and a list of
 * fee records under result, and each record maps its JSON keys onto String fields. hasFeesDetails
 * combines both parts so a caller can test for usable data in one call before reading the list.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeesResponse {

    /**
     * Status text from the Msg key; hasFeesDetails compares it with URL.SUCCESS.
     */
    @SerializedName("Msg")
    public String message;
    public String getMessage() {  return message; }
    public void setMessage(String message) { this.message = message; }

    /**
     * Stays null when the reply has no result key, since Gson leaves absent fields unset.
     */
    @SerializedName("result")
    public List<FeesDetail> feesDetails;
    public List<FeesDetail> getFeesDetails() {
        return feesDetails;
    }
    public void setFeesDetails(List<FeesDetail> feesDetails) {
        this.feesDetails = feesDetails;
    }

    /** Whether this is a success reply with at least one fee record. */
    public boolean hasFeesDetails() {
        // The constant is written first, so message is the argument and a null message is never
        // dereferenced. The null check on the list runs before isEmpty. Example: a matching
        // message with an empty list gives false; a matching message with one record gives true.
        return com.teltenix.user.sfs.URL.SUCCESS.equals(message) && feesDetails != null && !feesDetails.isEmpty();
    }

    public class FeesDetail {
        @SerializedName("id")
        public String id;
        @SerializedName("student_id")
        public String studentId;
        @SerializedName("total_fees")
        public  String totalFees;
        /**
         * The key is read exactly as Balence_fees; Gson matches keys case-sensitively, so any
         * other spelling from the server leaves this null.
         */
        @SerializedName("Balence_fees")
        public String balenceFees;
        @SerializedName("Paid_fees")
        public String paidFees;
        @SerializedName("next_installment_date")
        public String nextInstallmentDate;
        @SerializedName("installments_amount")
        public  String installmentsAmount;
        @SerializedName("installments_date")
        public  String installmentsDate;

        public String getBalence_fees() { return balenceFees;   }
        public void setBalence_fees(String balenceFees) {  this.balenceFees = balenceFees;  }

        public String getId() {   return id;  }
        public void setId(String id) {   this.id = id;  }

        public String getInstallments_amount() { return installmentsAmount; }
        public void setInstallments_amount(String installmentsAmount) {  this.installmentsAmount = installmentsAmount; }

        public String getInstallments_date() { return installmentsDate; }
        public void setInstallments_date(String installmentsDate) {  this.installmentsDate = installmentsDate; }

        public String getNext_installment_date() { return nextInstallmentDate;  }
        public void setNext_installment_date(String nextInstallmentDate) {  this.nextInstallmentDate = nextInstallmentDate;  }

        public String getPaid_fees() { return paidFees; }
        public void setPaid_fees(String paidFees) {  this.paidFees = paidFees; }

        public String getStudent_id() {   return studentId; }
        public void setStudent_id(String studentId)  {  this.studentId = studentId; }

        public String getTotal_fees() { return totalFees; }
        public void setTotal_fees(String totalFees) {  this.totalFees = totalFees; }


    }
}
