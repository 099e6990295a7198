/*
 * Shows a layout with a cancel button whose click stores true under the Hawk key hexiaopop and
 * posts the string "dismiss" on the default EventBus, for whatever subscriber listens for String
 * events.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.R;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class CancelTFragment extends Fragment {
    Button mButtonCancel;


    /**
     * newInstance hands out this one shared instance, creating it only on the first call.
     */
    public static CancelTFragment cancelTFragment;

    public static final CancelTFragment newInstance(String tag) {
        if (cancelTFragment == null) {
            cancelTFragment = new CancelTFragment();
        }
        return cancelTFragment;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hawk.put("hexiaopop",true);
                EventBus.getDefault().post("dismiss");


            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_t, null);
        // The button is found here because onViewCreated, which runs after this method, attaches
        // the listener to it.
        mButtonCancel = view.findViewById(R.id.btn_cancel);
        return view;
    }
}
