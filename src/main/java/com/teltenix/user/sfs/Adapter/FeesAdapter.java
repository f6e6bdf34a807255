/*
 * Lists fee installments. Each row shows an ordinal number from its position, the installment
 * amount as given, and the installment date converted from "yyyy-MM-dd HH:mm:ss" to "dd-MM-yyyy".
 * The date shows "--" when the value is null, is the text "null", or does not parse.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltenix.user.sfs.Module.FeesResponse;
import com.teltenix.user.sfs.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.FeesViewHolder> {

    public Context context;
    public List<FeesResponse.FeesDetail> fees;

    public FeesAdapter(Context context, List<FeesResponse.FeesDetail> fees){
        this.context = context;
        this.fees = fees;
    }

    class FeesViewHolder extends RecyclerView.ViewHolder{

        public TextView slNoText,paidFeeText,paidDateText;

        public FeesViewHolder(View itemView) {
            super(itemView);
            slNoText  = itemView.findViewById(R.id.sl_no);
            paidFeeText = itemView.findViewById(R.id.paidfees_item);
            paidDateText = itemView.findViewById(R.id.paid_date);
        }
    }

    @Override
    public FeesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fees_item_layout, parent, false);

        return new FeesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeesViewHolder holder, int position) {
        FeesResponse.FeesDetail feesDetail = fees.get(position);

        // Positions are zero-based, so row 0 is numbered 1 and shows "1st".
        int rank = (position+1);
        String suffix = getOrdinalSuffix(rank);

        holder.slNoText.setText(rank+suffix);

        holder.paidFeeText.setText(feesDetail.getInstallments_amount());

        Date date=null;
        try {
            // Catches both a real null and the literal text "null" in any case; either leaves date
            // null.
            if(feesDetail.getInstallments_date()!=null && !feesDetail.getInstallments_date().equalsIgnoreCase("null")) {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(feesDetail.getInstallments_date());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String paidDate="--";
        if(date!=null) paidDate = new SimpleDateFormat("dd-MM-yyyy").format(date);

        holder.paidDateText.setText(paidDate);
    }

    /**
     * 11, 12 and 13 are tested first because they end in 1, 2 and 3 but take "th". For example, 12
     * gives "th", 22 gives "nd" and 3 gives "rd".
     */
    public final String getOrdinalSuffix(int rank) {
        if (rank >= 11 && rank <= 13) {
            return "th";
        }
        switch (rank % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    @Override
    public int getItemCount() {
        return fees.size();
    }
}
