/*
 * Wires the scanning screen's layout to the activity's view fields and click handling, and undoes
 * that wiring. The constructor looks up each view id under the given root and stores the view in
 * the matching field on the activity. It also attaches a debounced click listener to the back row
 * and to the payment-code image, and both call the activity's onClick. unbind must come after
 * construction and only once: it clears every field, drops the two listeners and forgets the
 * activity.
 */
package com.meltazo.shouyin.mvp.new_activity.scanning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewScanningActivity_ViewBinding implements Unbinder {
  private NewScanningActivity target;

  /**
   * Kept only so unbind can detach its click listener; the other views need no field here.
   */
  private View llBackView;

  private View ivMakeFukuanmaCaptureView;

  public NewScanningActivity_ViewBinding(NewScanningActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewScanningActivity_ViewBinding(final NewScanningActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException when the id is absent under source
    // or the view is not of the named class, so the constructor fails rather than leaving a field
    // null; the quoted text only names the field in that message.
    target.mCpScanning = Utils.findRequiredViewAsType(source, R.id.cp_scanning, "field 'mCpScanning'", CameraPreview.class);
    target.mSvScanning = Utils.findRequiredViewAsType(source, R.id.sv_scanning, "field 'mSvScanning'", ScanView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    View view;
    // Found first as a plain View so the same object can be cast into mLlBack, kept in llBackView
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, and passes
    // the clicked view to target.onClick, which can tell the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
    target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
    target.mCaptureCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'mCaptureCropView'", RelativeLayout.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvRealmoneyCapture = Utils.findRequiredViewAsType(source, R.id.tv_realmoney_capture, "field 'mTvRealmoneyCapture'", TextView.class);
    target.mBtnShurulajuanma = Utils.findRequiredViewAsType(source, R.id.btn_shurulajuanma, "field 'mBtnShurulajuanma'", Button.class);
    target.mShurulajuanma = Utils.findRequiredViewAsType(source, R.id.shurulajuanma, "field 'mShurulajuanma'", AutoRelativeLayout.class);
    target.mLlHuiyuanCode = Utils.findRequiredViewAsType(source, R.id.ll_huiyuan_code, "field 'mLlHuiyuanCode'", LinearLayout.class);
    target.mBtnBinging = Utils.findRequiredViewAsType(source, R.id.btn_binging, "field 'mBtnBinging'", Button.class);
    target.mArlBinding = Utils.findRequiredViewAsType(source, R.id.arl_binding, "field 'mArlBinding'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_make_fukuanma_capture, "field 'mIvMakeFukuanmaCapture' and method 'onClick'");
    target.mIvMakeFukuanmaCapture = Utils.castView(view, R.id.iv_make_fukuanma_capture, "field 'mIvMakeFukuanmaCapture'", ImageView.class);
    ivMakeFukuanmaCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMakeShoukuanma = Utils.findRequiredViewAsType(source, R.id.tv_make_shoukuanma, "field 'mTvMakeShoukuanma'", TextView.class);
    target.mLlAddErweima = Utils.findRequiredViewAsType(source, R.id.ll_add_erweima, "field 'mLlAddErweima'", LinearLayout.class);
    target.mCaptureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'mCaptureMaskBottom'", ImageView.class);
    target.mCaptureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'mCaptureMaskLeft'", ImageView.class);
    target.mCaptureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'mCaptureMaskRight'", ImageView.class);
    target.mCaptureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'mCaptureContainer'", RelativeLayout.class);
    target.mRlCapture = Utils.findRequiredViewAsType(source, R.id.rl_capture, "field 'mRlCapture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewScanningActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice; target is cleared before any
    // other work, so that state holds even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on, and code
    // touching these fields after unbind sees null.
    target.mCpScanning = null;
    target.mSvScanning = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mCaptureMaskTop = null;
    target.mCaptureScanLine = null;
    target.mCaptureCropView = null;
    target.mTvDescribe = null;
    target.mTvRealmoneyCapture = null;
    target.mBtnShurulajuanma = null;
    target.mShurulajuanma = null;
    target.mLlHuiyuanCode = null;
    target.mBtnBinging = null;
    target.mArlBinding = null;
    target.mIvMakeFukuanmaCapture = null;
    target.mTvMakeShoukuanma = null;
    target.mLlAddErweima = null;
    target.mCaptureMaskBottom = null;
    target.mCaptureMaskLeft = null;
    target.mCaptureMaskRight = null;
    target.mCaptureContainer = null;
    target.mRlCapture = null;

    // The listeners hold target, so clearing them stops the views from keeping the activity
    // reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivMakeFukuanmaCaptureView.setOnClickListener(null);
    ivMakeFukuanmaCaptureView = null;
  }
}
