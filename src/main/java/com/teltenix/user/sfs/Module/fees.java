/*
 * Holds one fee entry as five Strings set together through the constructor. It has no
 * @SerializedName annotations, so any Gson parsing would match JSON keys to the Java field names,
 * such as totalFees and balence.
 */
package com.teltenix.user.sfs.Module;

public class fees {

    public String id;
    public String totalFees;
    public String paidFees;
    public String balence;
    public String remarks;

    /**
     * Stores each argument as given. Nothing checks that the paid and balance amounts add up to
     * the total, so values such as 1000, 400 and 500 are accepted.
     */
    public  fees(String id, String totalFees, String paidFees, String balence, String remarks)
    {
        this.id = id;
        this.totalFees = totalFees;
        this.paidFees = paidFees;
        this.balence = balence;
        this.remarks = remarks;
    }

    public String getBalence() {
        return balence;
    }

    public void setBalence(String balence) {
        this.balence = balence;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaidFees() {
        return paidFees;
    }

    public void setPaidFees(String paidFees) {
        this.paidFees = paidFees;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }
}
