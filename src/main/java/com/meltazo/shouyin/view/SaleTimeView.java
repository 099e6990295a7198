/*
 * Lets the user pick one start–end time range per row and keeps sibling rows inside a parent
 * LinearLayout from overlapping. Tapping either label opens a 24-hour picker. The chosen "HH:MM"
 * string goes into startTime or endTime first. compareStartTime or compareEndTime then turns both
 * into HHMM integers and checks them against this row and every sibling row. A rejected choice is
 * rolled back from the label text, so the labels hold the last accepted values. The add and delete
 * icons create or remove sibling rows and reset the icons so only the last row offers add, up to
 * five rows.
 */
package com.meltazo.shouyin.view;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.Calendar;

public class SaleTimeView extends LinearLayout implements View.OnClickListener {
    private ImageView  imgDelete,imgAdd;
    private TextView chooseStart,chooseEnd;
    private Calendar cal;
    private int hour,minute;
    private boolean isEnd;
    /**
     * Both fields start as placeholder text containing "时间". Every check in this class treats a
     * value containing that substring as unset, and getStartTime or getEndTime then return -1.
     */
    private String startTime="开始时间",endTime = "结束时间";

    public SaleTimeView(Context context) {
        this(context,null);
    }

    public SaleTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }
    public SaleTimeView(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this row, so the
        // ids below are found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.sale_time_choose_view,this);
        chooseStart= view.findViewById(R.id.chooseStart);
        chooseEnd = view.findViewById(R.id.chooseEnd);
        imgDelete = view.findViewById(R.id.imgDelete);
        imgAdd = view.findViewById(R.id.imgAdd);
        chooseStart.setOnClickListener(this);
        chooseEnd.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        imgAdd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.chooseStart:
                showTimePicker(v.getContext(),chooseStart,false);
                break;

            case R.id.chooseEnd:
                showTimePicker(v.getContext(),chooseEnd,true);
                break;
            case R.id.imgDelete:
                // Rows are managed only when their parent is a LinearLayout. After removal the
                // icons of the remaining rows are reset so they show the right buttons.
                if (getParent() instanceof LinearLayout){
                    LinearLayout layout = (LinearLayout) getParent();
                    layout.removeView(this);
                    updateSale(layout);
                }
                break;
            case R.id.imgAdd:
                // A new row may be added only once both labels show chosen times instead of
                // placeholder text; otherwise a toast appears and nothing changes.
                if (chooseStart.getText().toString().contains("时间") || chooseEnd.getText().toString().contains("时间")){
                    ToastUtils.showToast(getContext(),"请完善时间");
                    return;
                }
                if (getParent() instanceof LinearLayout){
                    LinearLayout layout = (LinearLayout) getParent();
                    addSaleTime(layout);
                }
                break;
        }
    }

    /*****根据子控件状态自动进行对add delete 的显示隐藏操作******/
    private void updateSale(LinearLayout layout) {

        // With a single row left, that row offers add but not delete, so at least one row stays.
        // Every child is cast to SaleTimeView, so the parent must hold only these rows.
        if (layout.getChildCount() == 1) {
            ((SaleTimeView) layout.getChildAt(0)).showAdd();
            ((SaleTimeView) layout.getChildAt(0)).hideDelete();
        } else {
            // With several rows, every row shows delete and only the last also shows add.
            for (int i = 0; i < layout.getChildCount(); i++) {
                ((SaleTimeView) layout.getChildAt(i)).showDelete();
                ((SaleTimeView) layout.getChildAt(i)).hideAdd();

            }
            ((SaleTimeView) layout.getChildAt(layout.getChildCount() - 1)).showDelete();
            ((SaleTimeView) layout.getChildAt(layout.getChildCount() - 1)).showAdd();

        }

    }
    /*****根据子控件状态自动进行对add delete 的显示隐藏操作******/
    private void addSaleTime(LinearLayout layout) {

        // The new row starts with both placeholders, so it cannot be extended until its own times
        // are set.
        SaleTimeView sale = new SaleTimeView(getContext());

        layout.addView(sale);
        if (layout.getChildCount() == 1) {
            ((SaleTimeView) layout.getChildAt(0)).showAdd();
            ((SaleTimeView) layout.getChildAt(0)).hideDelete();
        } else {
            for (int i = 0; i < layout.getChildCount(); i++) {
                ((SaleTimeView) layout.getChildAt(i)).showDelete();
                ((SaleTimeView) layout.getChildAt(i)).hideAdd();

            }
            // Add appears on the last row only while there are fewer than five rows. After the
            // fifth row is added, the count of 5 leaves every add icon hidden, which caps the list
            // at five.
            if (layout.getChildCount()<5) {
                ((SaleTimeView) layout.getChildAt(layout.getChildCount() - 1)).showAdd();
            }
            ((SaleTimeView) layout.getChildAt(layout.getChildCount() - 1)).showDelete();

        }
    }

    public ImageView getImgDelete() {
        return imgDelete;
    }
    public ImageView getImgAdd() {
        return imgAdd;
    }
    /*****隐藏添加按钮******/
    public void hideAdd() {
        if (imgAdd != null) {
            imgAdd.setVisibility(View.GONE);
        }
    }
    /*****显示添加按钮******/
    public void showAdd() {
        if (imgAdd != null) {
            imgAdd.setVisibility(View.VISIBLE);
        }

    }

    /*****显示删除按钮******/
    public void showDelete() {
        if (imgDelete != null) {
            imgDelete.setVisibility(View.VISIBLE);
        }
    }
    /*****隐藏删除按钮******/
    public void hideDelete() {
        if (imgDelete != null) {
            imgDelete.setVisibility(View.GONE);
        }
    }

    /*****Android时钟控件的使用******/
    public void showTimePicker(Context cx, final TextView textView, final boolean flag){
        // The picker opens at the current time of day each time, not at the row's previous value.
        cal = Calendar.getInstance();
        hour = cal.get(Calendar.HOUR_OF_DAY);// 当前的小时
        minute = cal.get(Calendar.MINUTE);// 当前的分钟
        isEnd = flag;

        /***        true表示24小时制 即   13:00*****/
        TimePickerDialog timePickerDialog = new TimePickerDialog(cx, AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int min) {

                // Both parts are zero-padded to two digits. For example, hour 9 and minute 5 give
                // "09:05", which later parses as the integer 905.
                String miniute="";
                if (min < 10){
                    miniute = "0"+min;
                }else {
                    miniute = min+"";
                }
                String time="";
                if (hourOfDay < 10){
                    time = "0"+hourOfDay+":"+miniute;
                }else {
                    time = hourOfDay+":"+miniute;
                }
                // The candidate value is written to the field before validation. The compare
                // method then either shows it in the label or restores the field from the label.
                if (!flag){
                    startTime = time;
                    compareStartTime();
                }else {
                    // An end cannot be chosen before a start, so the end is rejected while the
                    // start is still a placeholder.
                    if (startTime.contains("时间")){
                        ToastUtils.showToast(getContext(),"时间范围设置错误");
                        return;
                    }
                    endTime = time;
                    compareEndTime();

                }
            }
        }, hour, minute, true);
        timePickerDialog.show();

    }

    /****每组选择的时间段不能与别的重叠****/
    public void compareStartTime(){

        // end is -1 while this row has no end, which skips the own-range check. Example: a start
        // of "13:00" gives 1300; against an end of "12:30" (1230), 1300 >= 1230 is rejected.
        int start = getStartTime();
        int end = getEndTime();

        if (end!=-1 && (start>=end)){
            ToastUtils.showToast(getContext(),"时间范围设置错误");
            // Restoring from the label undoes the candidate, because the label changes only once a
            // value passes every check.
            startTime = chooseStart.getText().toString();
            return;
        }

       if (getParent()!=null && (getParent() instanceof LinearLayout)){
           LinearLayout linearLayout = (LinearLayout) getParent();
           for (int i = 0;i<linearLayout.getChildCount();i++){
               SaleTimeView child = (SaleTimeView) linearLayout.getChildAt(i);
               if (child == this){
                   continue;
               }
                int start1 =  child.getStartTime();
               int end2 = child.getEndTime();
               // Rejects a start inside another row's range, bounds included. Example: a sibling
               // 09:00–11:00 is 900–1100, so a start of 10:00 (1000) or 11:00 (1100) is refused.
               if (this.getStartTime()>= start1 && this.getStartTime()<=end2  ){
                   ToastUtils.showToast(getContext(),"时间范围设置错误");
                   startTime = chooseStart.getText().toString();
                   return;
               }
               // With an end already set, also rejects a range that reaches over another row's start.
               if (end!=-1 && this.getStartTime()<end2 && end>=start1){
                   ToastUtils.showToast(getContext(),"时间范围设置错误");
                   startTime = chooseStart.getText().toString();
                   return;
               }

           }
       }

        // Only a value that passed every check reaches the label and gets the chosen-text colour.
        chooseStart.setText(startTime);
        chooseStart.setTextColor(0xff606266);
    }


    /****每组选择的时间段不能与别的重叠****/
    public void compareEndTime(){


        // This is reached only with a start set, so getStartTime gives a real time here. An end
        // equal to or before the start is refused; for example, 09:00 to 09:00 gives 900 >= 900.
        if (getStartTime()>=getEndTime()){
            ToastUtils.showToast(getContext(),"时间范围设置错误");
            endTime = chooseEnd.getText().toString();
            return;
        }

        if (getParent()!=null && (getParent() instanceof LinearLayout)){
            LinearLayout linearLayout = (LinearLayout) getParent();
            for (int i = 0;i<linearLayout.getChildCount();i++){
                SaleTimeView child = (SaleTimeView) linearLayout.getChildAt(i);
                if (child == this){
                    continue;
                }
                int start1 =  child.getStartTime();
                int end2 = child.getEndTime();

                // The first test refuses an end that falls inside another row's range. The second
                // refuses a range that wholly covers another: 08:00–12:00 (800–1200) against a
                // sibling 09:00–11:00 fails, since 800 < 1100 and 1200 >= 900.
                if (this.getEndTime()>= start1 && this.getEndTime()<=end2){
                    ToastUtils.showToast(getContext(),"时间范围设置错误");
                    endTime = chooseEnd.getText().toString();
                    return;
                }
                if( this.getStartTime()<end2 && this.getEndTime()>=start1){
                    ToastUtils.showToast(getContext(),"时间范围设置错误");
                    endTime = chooseEnd.getText().toString();
                    return;
                }

            }
        }
        chooseEnd.setText(endTime);
        chooseEnd.setTextColor(0xff606266);
    }

    public int getStartTime() {
        if (startTime.contains("时间")){
            return -1;
        }
        // Removing the colon turns "HH:MM" into HHMM, e.g. "07:45" becomes 745. Integer order then
        // matches time order for the zero-padded strings the picker builds. Text that is neither
        // digits nor a placeholder makes parseInt throw NumberFormatException.
        return Integer.parseInt(startTime.replace(":",""));
    }

    public int getEndTime() {
        if (endTime.contains("时间")){
            return -1;
        }
        return Integer.parseInt(endTime.replace(":",""));
    }

    /**
     * These return the raw strings, which may still be the placeholder text.
     */
    public String getStart(){
        return  startTime;
    }
    public String getEnd(){
        return  endTime;
    }

    /**
     * Sets the value with no overlap or order check, for filling rows from existing data. The
     * label takes the chosen-text colour even if the string is a placeholder.
     */
    public void setStartTime(String start) {
        this.startTime =start;
        chooseStart.setText(start);
        chooseStart.setTextColor(0xff606266);
    }
    public void setEndTime(String end) {
        this.endTime = end;
        chooseEnd.setText(end);
        chooseEnd.setTextColor(0xff606266);
    }

}
