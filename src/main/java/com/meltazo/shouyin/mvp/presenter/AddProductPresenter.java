/*
 * Backs the add and edit product screen. A picture upload runs on its own thread, and the
 * resulting URL travels in a Message to myHandler, which passes it to the view together with the
 * caller's type. Creating, updating and loading a product each build a flat string map, send it
 * through the Retrofit service on the IO scheduler and answer on the main thread, with the view's
 * showLoading and dismissLoading around the call. Create and update use the same parameter keys;
 * update adds productId and passes false instead of true to uploadProductSuccess.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.meltazo.shouyin.contracts.AddProductContract;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.ProductDetailBean;
import com.meltazo.shouyin.entity.SaleTimeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.AddCommodityGoodsBean;
import com.meltazo.shouyin.service.MeltazoService;
import com.meltazo.shouyin.util.HttpResult;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class AddProductPresenter implements AddProductContract.Manager {
    private int type;
    private ArrayList<AddCommodityGoodsBean> mGoodsBeanArrayList = new ArrayList<>();
    private AddProductContract.View mView;
    /**
     * Request keys for the product pictures, chosen by list index, so at most three pictures can
     * be sent.
     */
    private String[] picArray = new String[]{"productPic", "productPictwo", "productPicthree"};
    /**
     * Request keys for the detail pictures, chosen by list index, allowing at most five.
     */
    private String[] picDetailArray = new String[]{"picInfoOne", "picInfoTwo", "picInfoThree", "picInfoFour", "picInfoFive"};

    public AddProductPresenter(AddProductContract.View view) {
        mView = view;
    }

    /**
     * Uploads a local picture under a timestamp file name and reports the URL later through
     * myHandler. The call itself returns at once.
     */
    @Override
    public void oploadImage(Context context, String imageUrl, int type) {
        // type is also kept on the presenter, but the thread captures it and hands it back in
        // the message, so each result is reported with the type of its own call.
        this.type = type;
        new Thread(() -> {
            String picUrl = "";
            try {
                // The pattern yields seventeen digits down to the millisecond, and the .jpg suffix
                // is added to form the file name.
                String nowtime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis());
                String filename = nowtime + ".jpg";
                HttpResult result = MeltazoService.UploadPic(imageUrl, filename);
                Log.e("图片的路径3", "" + imageUrl);
                // Success needs both a parsed JSON body and an empty error message. The URL is
                // then read from the picurl field of the Data object, and a missing object or
                // field raises JSONException, which the first catch handles.
                if (result.getJsonObj() != null && result.getErrmsg().isEmpty()) {
                    picUrl = result.getJsonObj().getJSONObject("Data").getString("picurl");
                    if (picUrl != null) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = picUrl;
                        message.arg1 = type;
                        myHandler.sendMessage(message);
                    } else {
                        ToastUtils.showToast(Utils.getContext(), "图片上传失败");
                    }
                } else {
                    // A failed upload shows the server's error message on the main thread. The
                    // thread waits one second and then ends.
                    myHandler.post(() -> ToastUtils.showToast(Utils.getContext(), result.getErrmsg()));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e("图片的路径7", e.getMessage());
                    }
                }
            } catch (JSONException e) {
                ToastUtils.showToast(Utils.getContext(), "图片上传失败");
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception posts the generic failure toast through myHandler and logs
                // its message.
                myHandler.post(() -> ToastUtils.showToast(Utils.getContext(), "图片上传失败"));
                Log.e("图片的路径6", e.getMessage());
            }
        }).start();
    }

    /**
     * Creates a product from the form fields, each sent as a string. picList may hold at most
     * three entries and detailPicList at most five, because each index selects a key from picArray
     * or picDetailArray; a longer list throws ArrayIndexOutOfBoundsException before any request is
     * made.
     */
    @Override
    public void uploadProduct(String shopId,
                              ArrayList<String> picList,
                              String productCode,
                              String title,
                              String price,
                              String originPrice,
                              String sequence,
                              String isHot,
                              String isOffer,
                              String putaway,
                              String waisong,
                              String diancan,
                              String categoryId2,
                              String categoryId3,
                              String introduce,
                              String tagList,
                              ArrayList<String> detailPicList,
                              boolean isOpenTimeSlot,
                              ArrayList<SaleTimeEntity> saleTimes) {
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        for (int i = 0; i < picList.size(); i++) {
            params.put(picArray[i], picList.get(i));
        }
        params.put("productCode", productCode);
        params.put("title", title);
        params.put("price", price);
        params.put("originPrice", originPrice);
        params.put("sequence", sequence);
        params.put("ishot", isHot);
        params.put("isOffer", isOffer);
        params.put("putaway", putaway);
        params.put("waisong", waisong);
        params.put("diancan", diancan);
        params.put("categoryId2", categoryId2);
        params.put("categoryId3", categoryId3);
        params.put("Introduce", introduce);
        params.put("taglist", tagList);
        for (int i = 0; i < detailPicList.size(); i++) {
            params.put(picDetailArray[i], detailPicList.get(i));
        }
        // The boolean is sent as the text true or false.
        params.put("isOpenTimeSlot", isOpenTimeSlot + "");
        Gson gson = new Gson();
        // The sale periods are sent as one JSON array string, and Gson writes a null list as null.
        String jsonStr = gson.toJson(saleTimes);
        params.put("salesPeriod", jsonStr);
        APIRetrofit.getAPIService().addProduct(RXRequest.getParams(params, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        // Loading is dismissed before the null check, so a null response ends
                        // silently, with no toast.
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            // true marks a newly created product, while updateProduct passes false
                            // to the same callback.
                            mView.uploadProductSuccess(true);
                        } else {
                            ToastUtils.showToast(Utils.getContext(), o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showToast(Utils.getContext(), e.getMessage());
                    }
                });
    }

    /**
     * Sends the edited product under productId, with the same keys and list limits as
     * uploadProduct. A picture list longer than three or five entries throws before the request.
     */
    @Override
    public void updateProduct(String shopId, String productId,
                              ArrayList<String> picList, String productCode, String title, String price,
                              String originPrice, String sequence, String isHot, String isOffer,
                              String putaway, String waisong, String diancan, String categoryId2,
                              String categoryId3, String introduce, String tagList,
                              ArrayList<String> detailPicList, boolean isOpenTimeSlot,
                              ArrayList<SaleTimeEntity> saleTimes) {
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("productId", productId);
        for (int i = 0; i < picList.size(); i++) {
            params.put(picArray[i], picList.get(i));
        }
        params.put("productCode", productCode);
        params.put("title", title);
        params.put("price", price);
        params.put("originPrice", originPrice);
        params.put("sequence", sequence);
        params.put("ishot", isHot);
        params.put("isOffer", isOffer);
        params.put("putaway", putaway);
        params.put("waisong", waisong);
        params.put("diancan", diancan);
        params.put("categoryId2", categoryId2);
        params.put("categoryId3", categoryId3);
        params.put("Introduce", introduce);
        params.put("taglist", tagList);
        for (int i = 0; i < detailPicList.size(); i++) {
            params.put(picDetailArray[i], detailPicList.get(i));
        }
        params.put("isOpenTimeSlot", isOpenTimeSlot + "");
        Gson gson = new Gson();
        String jsonStr = gson.toJson(saleTimes);
        params.put("salesPeriod", jsonStr);
        APIRetrofit.getAPIService().updateProduct(RXRequest.getParams(params, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            mView.uploadProductSuccess(false);
                        } else {
                            ToastUtils.showToast(Utils.getContext(), o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showToast(Utils.getContext(), e.getMessage());
                    }
                });
    }

    /**
     * Loads one product for editing, keyed by shopId and productId, and parses it into
     * ProductDetailBean through IResult.getGsonObject.
     */
    @Override
    public void getProdectDetail(String shopId, String productId) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productId", productId);
        APIRetrofit.getAPIService()
                .getProductDetail(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            // Any exception from parsing or from setProductDetail closes the
                            // screen through setFinishActivity and shows the lookup failure toast.
                            try {
                                mView.setProductDetail(o.getGsonObject(ProductDetailBean.class));
                            } catch (Exception e) {
                                mView.setFinishActivity();
                                JarvisToast.showToast(Utils.getContext(), "商品详情查询失败");
                            }
                        } else {
                            ToastUtils.showToast(Utils.getContext(), o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showToast(Utils.getContext(), e.getMessage());
                    }
                });
    }

    /**
     * Built during construction with the no-argument Handler constructor, so it is bound to the
     * Looper of the constructing thread, which must have one. Its messages and posted toasts run
     * on that thread.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 shows and what 1 dismisses the loading indicator. what 2 carries the picture
            // URL in obj and the upload type in arg1, so a URL sent with type 1 becomes
            // uploadImageSuccess(url, 1).
            switch (msg.what) {
                case 0:
                    mView.showLoading();
                    break;
                case 1:
                    mView.dismissLoading();
                    break;
                case 2:
                    String imagePath = (String) msg.obj;
                    mView.uploadImageSuccess(imagePath, msg.arg1);
                    Log.e("图片的路径5", imagePath);
                    break;
            }
            // Every message, matched or not, is also passed to the base Handler.
            super.handleMessage(msg);
        }
    };
}
