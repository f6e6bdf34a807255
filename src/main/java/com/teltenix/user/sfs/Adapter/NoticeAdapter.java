/*
 * Shows notices through data binding. Each row inflates notice_items into a NoticeItemsBinding.
 * Each bind wraps the notice at that position, with the context, in a new NoticeViewModel and sets
 * it on the binding, so the layout's expressions read their values from that model.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.Module.notice;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.ViewModule.NoticeViewModel;
import com.teltenix.user.sfs.databinding.NoticeItemsBinding;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.BindingHolder> {
    public Context context;
    public List<notice> notices;
    public NoticeFragment fragment;


    public NoticeAdapter(Context context, NoticeFragment fragment, List<notice> notices){
        this.context = context;
        this.fragment= fragment;
        this.notices= notices;
    }


    public static class BindingHolder extends RecyclerView.ViewHolder {
        public NoticeItemsBinding binding;

        public BindingHolder(NoticeItemsBinding b) {
            // The holder's item view is the binding's noticeitem view; the binding is kept so each
            // bind can set a new model on a reused row.
            super(b.noticeitem);
            binding = b;
        }

    }
    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NoticeItemsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.notice_items, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {

        // A new model is built on every bind, including for recycled rows; nothing is cached
        // between binds.
        NoticeViewModel model = new NoticeViewModel(notices.get(position),context);
        holder.binding.setNotice(model);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }
}
