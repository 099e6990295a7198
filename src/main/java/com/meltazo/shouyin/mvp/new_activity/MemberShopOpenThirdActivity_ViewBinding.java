/*
 * Connects MemberShopOpenThirdActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each field's view by id and sends clicks on five views to
 * onViewClicked through debouncing listeners. It keeps those five views so unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberShopOpenThirdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to detect a second call.
     */
    private MemberShopOpenThirdActivity target;

    /**
     * Held only so unbind can remove the click listener; there is one such field for each
     * clickable view.
     */
    private View view7f08032f;
    private View view7f0803b0;
    private View view7f08095a;
    private View view7f0806f0;
    private View view7f080bc6;

    public MemberShopOpenThirdActivity_ViewBinding(MemberShopOpenThirdActivity target) {
        // With no explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MemberShopOpenThirdActivity_ViewBinding(final MemberShopOpenThirdActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with the quoted description in the message if the view is absent
        // or of another type.
        target.rlGoodsWarning = Utils.findRequiredViewAsType(source, R.id.rl_goods_warning, "field 'rlGoodsWarning'", RelativeLayout.class);
        target.etMiniprogramName = Utils.findRequiredViewAsType(source, R.id.et_miniprogram_name, "field 'etMiniprogramName'", EditText.class);
        target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", CircleImageView.class);
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
        target.tvCurCharNum = Utils.findRequiredViewAsType(source, R.id.tv_current_char_number, "field 'tvCurCharNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
        view7f08032f = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has finished
        // with the previous one, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0803b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f080bc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choice_photo, "method 'onViewClicked'");
        view7f0806f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
        view7f08095a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MemberShopOpenThirdActivity target = this.target;
        // A second unbind throws at once instead of failing later on fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the activity and its
        // views once binding ends.
        target.rlGoodsWarning = null;
        target.etMiniprogramName = null;
        target.ivStore = null;
        target.etIntroduce = null;
        target.tvCurCharNum = null;

        view7f08032f.setOnClickListener(null);
        view7f08032f = null;
        view7f0803b0.setOnClickListener(null);
        view7f0803b0 = null;
        view7f080bc6.setOnClickListener(null);
        view7f080bc6 = null;
        view7f0806f0.setOnClickListener(null);
        view7f0806f0 = null;
        view7f08095a.setOnClickListener(null);
        view7f08095a = null;
    }
}
