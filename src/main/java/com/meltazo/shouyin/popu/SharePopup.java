/*
 * A share sheet for one activity with two targets, both handled through WeChat. The moments option
 * posts a poster image through a ShareAction on WEIXIN_CIRCLE. The chat option sends a
 * mini-program card to a single conversation. The poster download starts in the constructor, so it
 * can run while the sheet is open. Each click starts its share and then dismisses the sheet.
 */
package com.meltazo.shouyin.popu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BasePopupWindow;
import com.meltazo.shouyin.util.ImageTools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.concurrent.ExecutionException;

public class SharePopup extends BasePopupWindow {

    private FragmentActivity mActivity;
    private int activityId;
    /**
     * A Glide future for the poster bitmap. It is started early and read only when the image share
     * runs.
     */
    private FutureTarget<Bitmap> postcard;
    private IWXAPI api;

    public SharePopup(FragmentActivity activity, int activityId) {
        super(activity);
        mActivity = activity;
        this.activityId = activityId;
        setContentView(R.layout.share_popwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER", true);
        // submit() starts loading in the background right away; the activityId selects which
        // poster is fetched.
        postcard = Glide.with(mActivity).asBitmap()
                .load("https://applet.shop.example/base/resource/siteactivityposterpng.html?activityId="+activityId)
                .submit();
    }

    @OnClick({R.id.ll_circle_friends, R.id.ll_we_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_circle_friends:
                shareImage();
                dismiss();
                break;
            case R.id.ll_we_chat:
                shareMiniProgram();
                dismiss();
                break;
        }
    }

    private void shareImage() {
        // Runs on its own thread because postcard.get() blocks until the download finishes.
        new Thread(() -> {
            ShareAction action = new ShareAction(mActivity);
            try {
                // If the download fails or the wait is interrupted, the stack trace is printed and
                // nothing is shared.
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(new UMImage(mActivity,postcard.get())).share();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
        // Shown at once on the main thread, while the share may still be waiting for the poster.
        Toast.makeText(mActivity, "海报分享中，请稍等...",Toast.LENGTH_LONG).show();
    }

    private void shareMiniProgram() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://applet.shop.example/WechatApplet/RedirectApplet"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        miniProgramObj.path = "/pages/index/index?activeId="+activityId;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "优惠这么多，不来领2个？";                    // 小程序消息title
        msg.description = "优惠这么多，不来领2个？";               // 小程序消息desc
        // The cover comes from a bundled drawable, so the card does not wait on any download.
        Bitmap bmp = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.img_mini_cover_500);
        msg.thumbData = ImageTools.bmpToByteArray(bmp, true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        // Delivers the request through the IWXAPI handle created in the constructor; it is sent to
        // a chat session.
        api.sendReq(req);
    }
}
