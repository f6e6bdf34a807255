/*
 * Lists notices in a RecyclerView, one teacher_notice row each. Each bind fills the title and
 * message text and shows the image view only for notices that have an image. The adapter reads the
 * list it was given on every bind and count call, so a change to that list only shows after the
 * list is rebound.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltenix.user.sfs.Module.NoticeDetail;
import com.teltenix.user.sfs.R;

import java.util.List;

public class TeacherNoticeAdapter extends RecyclerView.Adapter<TeacherNoticeAdapter.NoticeViewHolder> {

    public List<NoticeDetail> details;
    public Context context;

    public TeacherNoticeAdapter(Context context,List<NoticeDetail> details){
        this.context = context;
        this.details = details;
    }


    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_notice,parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {

        NoticeDetail noticeDetail= details.get(position);
            holder.titleView.setText(noticeDetail.getTitle());
            // A null message clears the text, so a reused row shows no earlier notice's message.
            if(noticeDetail.getMessage()!=null){
                holder.messageView.setText(noticeDetail.getMessage());
            }else{
                holder.messageView.setText("");
            }
            // Visibility is set on both branches, so a reused row never keeps the image view state
            // of an earlier notice.
            if (noticeDetail.getImage()!=null){
                holder.imageView.setVisibility(View.VISIBLE);
            }else{
                holder.imageView.setVisibility(View.GONE);
            }

    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Looks up the row's views once, when the holder is made, so each bind only sets text and
     * visibility.
     */
    class NoticeViewHolder extends  RecyclerView.ViewHolder{
        public TextView secondaryTitleView;
        public TextView messageView;
        public TextView titleView;
        public ImageView imageView;
        public NoticeViewHolder(View itemView) {
            super(itemView);
            secondaryTitleView = (TextView)itemView.findViewById(R.id.notice_title);
            messageView = (TextView) itemView.findViewById(R.id.teacher_notice_message);
            titleView = (TextView) itemView.findViewById(R.id.notice_title);
            imageView = (ImageView)itemView.findViewById(R.id.notice_image);

        }
    }

}
