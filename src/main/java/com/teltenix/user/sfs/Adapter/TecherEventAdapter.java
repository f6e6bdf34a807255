/*
 * Lists events in a RecyclerView, one teacher_event row each. Each bind parses the event's start
 * as a yyyy-MM-dd date to show its English weekday and its day of the month. It puts the raw start
 * and end strings in the time view, and sets the title and description, clearing any that are
 * missing.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Module.EventsResponse;
import com.teltenix.user.sfs.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TecherEventAdapter extends RecyclerView.Adapter<TecherEventAdapter.EventViewHolder> {


    public Context context;
    public List<EventsResponse.EventDetail> events;

    public TecherEventAdapter(List<EventsResponse.EventDetail> details,Context context){
        this.events = details;
        this.context = context;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_event,parent,false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {

        // A start that cannot be parsed throws ParseException, which is caught and printed. The
        // title, description and end of that row are then left unset.
        try{
            EventsResponse.EventDetail event = events.get(position);
            // A null entry leaves every view of the row untouched.
            if( event!=null){
                if(event.getStart_date()!=null){
                    // DateFormat.parse reads from the start of the string and ignores anything
                    // after a match. A start with a time after the date therefore still parses.
                    // The device's default time zone is used.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(event.getStart_date());
                    // Locale.ENGLISH keeps the weekday name in English whatever the device
                    // language is.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                    String day = sdf.format(date);
                    holder.dayView.setText(day);
                    // getDate gives the day of the month, from 1 to 31. A start whose day part is
                    // 07 shows 7.
                    holder.dateView.setText(date.getDate()+"");
                    holder.timeView.setText(event.getStart_date());
                }else{
                    // With no start, the time view is emptied so that the end-date step below
                    // shows the end alone.
                    holder.dayView.setText("NA");
                    holder.dateView.setText("-");
                    holder.timeView.setText("");
                }

            // A missing name or description clears its text, so a reused row shows no earlier
            // event's.
            if(event.getEvent_name()!=null){
                holder.titleView.setText(event.getEvent_name());
            }else{
                holder.titleView.setText("");
            }
            if(event.getEventDescription()!=null){
                holder.descriptionView.setText(event.getEventDescription());
            }else{
                holder.descriptionView.setText("");
            }
            if(event.getEnd_date()!=null){
                // Joins start and end. A start S with an end E gives "S - E". No start gives "E",
                // and no end leaves just "S".
                if(holder.timeView.getText().toString().isEmpty()){
                    holder.timeView.setText(event.getEnd_date());
                }else{
                    holder.timeView.setText(holder.timeView.getText().toString()+" - "+event.getEnd_date());
                }
            }
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    class EventViewHolder extends RecyclerView.ViewHolder{

        public AppCompatTextView dateView;
        public AppCompatTextView dayView;
        public AppCompatTextView titleView;
        public AppCompatTextView descriptionView;
        public AppCompatTextView timeView;

        public EventViewHolder(View view){
            super(view);
            dateView = (AppCompatTextView)view.findViewById(R.id.date_texts);
            dayView = (AppCompatTextView)view.findViewById(R.id.day_texts);
            titleView = (AppCompatTextView) view.findViewById(R.id.title_event);
            descriptionView = (AppCompatTextView)view.findViewById(R.id.description_event);
            timeView = (AppCompatTextView) view.findViewById(R.id.startANDendTime);

        }

    }
}
