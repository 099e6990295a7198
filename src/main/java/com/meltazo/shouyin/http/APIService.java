/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method ties one server route,
 * one request encoding and one reply type together, and Retrofit builds the implementation at
 * runtime. Most methods POST form-encoded fields from a string map to a fixed path resolved
 * against the base URL. The rest take an address through @Url at call time, often with
 * caller-supplied headers, query values or a JSON body object. Every method returns an RxJava
 * Observable, so nothing is sent until subscription. Reply bodies are decoded into the declared
 * types by the converter registered on the Retrofit instance.
 */
package com.meltazo.shouyin.http;

import com.meltazo.shouyin.entity.AcquirePayEntity;
import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.entity.ActivityModifyEntity;
import com.meltazo.shouyin.entity.AdListEntity;
import com.meltazo.shouyin.entity.AdcountEntity;
import com.meltazo.shouyin.entity.AddBankCardsEntity;
import com.meltazo.shouyin.entity.AddIntegralEntity;
import com.meltazo.shouyin.entity.AgentOrderGoodsEntity;
import com.meltazo.shouyin.entity.BankCardsEntity;
import com.meltazo.shouyin.entity.BianjiOrAddGroupResult;
import com.meltazo.shouyin.entity.BindInternetPrinterEntity;
import com.meltazo.shouyin.entity.BindQrcodeInfoEntity;
import com.meltazo.shouyin.entity.BindQrcodeListEntity;
import com.meltazo.shouyin.entity.ChangeHeadImgEntity;
import com.meltazo.shouyin.entity.CheckBillBean;
import com.meltazo.shouyin.entity.CheckFundEntity;
import com.meltazo.shouyin.entity.CheckPwdEntity;
import com.meltazo.shouyin.entity.CreateActivityEntity;
import com.meltazo.shouyin.entity.CreditEntity;
import com.meltazo.shouyin.entity.DeleteBankCardsEntity;
import com.meltazo.shouyin.entity.DeliverOrderEntity;
import com.meltazo.shouyin.entity.FeedBackEntity;
import com.meltazo.shouyin.entity.GetAccountInfoEntity;
import com.meltazo.shouyin.entity.GetCouponActivityChart;
import com.meltazo.shouyin.entity.GetCouponActivityReport;
import com.meltazo.shouyin.entity.GetCouponActivitysEntity;
import com.meltazo.shouyin.entity.GetDepositReportEntity;
import com.meltazo.shouyin.entity.GetDrawInfoEntity;
import com.meltazo.shouyin.entity.GetFeiLvEntity;
import com.meltazo.shouyin.entity.GetGroupListEntity;
import com.meltazo.shouyin.entity.GetMemberChargeChart;
import com.meltazo.shouyin.entity.GetMemberChargeReport;
import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.entity.GetMyInfoDetailsEntity;
import com.meltazo.shouyin.entity.GetMyInfoEntity;
import com.meltazo.shouyin.entity.GetOemEntity;
import com.meltazo.shouyin.entity.GetPrinterConfigEntity;
import com.meltazo.shouyin.entity.GetPrinterListEntity;
import com.meltazo.shouyin.entity.GetQrcodeInfoEntity;
import com.meltazo.shouyin.entity.GetSiteUserListEntity;
import com.meltazo.shouyin.entity.GetVerifySmsCodeEntity;
import com.meltazo.shouyin.entity.GroupingEntity;
import com.meltazo.shouyin.entity.HomeReportEntity;
import com.meltazo.shouyin.entity.HuaBeiStateEntity;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.IsOpenYulibaoEntity;
import com.meltazo.shouyin.entity.JieSuanCenterEntity;
import com.meltazo.shouyin.entity.KaQuanHeXiaoEntity;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.entity.MakeQrCodePayEntity;
import com.meltazo.shouyin.entity.MemberAddBalanceEntity;
import com.meltazo.shouyin.entity.MemberChargeReportEntity;
import com.meltazo.shouyin.entity.MemberConfigEntity;
import com.meltazo.shouyin.entity.MemberConsumeDetailEntity;
import com.meltazo.shouyin.entity.MemberConsumeEntity;
import com.meltazo.shouyin.entity.MemberConsumeInfoEntity;
import com.meltazo.shouyin.entity.MemberConsumeListEntity;
import com.meltazo.shouyin.entity.MemberConsumeReportEntity;
import com.meltazo.shouyin.entity.MemberConsumptionAndRechargeEntity;
import com.meltazo.shouyin.entity.MemberGetChangeSetListEntity;
import com.meltazo.shouyin.entity.MemberInfoEntity;
import com.meltazo.shouyin.entity.MemberListEntity;
import com.meltazo.shouyin.entity.MemberRechargeAndConsumeEntity;
import com.meltazo.shouyin.entity.MemberReportDetailEntity;
import com.meltazo.shouyin.entity.ModifyPwdEntity;
import com.meltazo.shouyin.entity.MoudleDetailEntity;
import com.meltazo.shouyin.entity.OpenHBEntity;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.OrderGetPosReportDetailEntity;
import com.meltazo.shouyin.entity.OrderRefundMEntity;
import com.meltazo.shouyin.entity.OtherCardEntity;
import com.meltazo.shouyin.entity.PayStateEntity;
import com.meltazo.shouyin.entity.PreAuthoCompleteEntity;
import com.meltazo.shouyin.entity.PreAuthoOrderEntity;
import com.meltazo.shouyin.entity.ProductSyncBean;
import com.meltazo.shouyin.entity.ReportDetail;
import com.meltazo.shouyin.entity.SavePrinterConfigEntity;
import com.meltazo.shouyin.entity.ScanToGetGoodsEntity;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.SendSmsCodeEntity;
import com.meltazo.shouyin.entity.SetPrinterConfigEntity;
import com.meltazo.shouyin.entity.ShopCarEntity;
import com.meltazo.shouyin.entity.ShopMangerResultEntity;
import com.meltazo.shouyin.entity.ShopTimeEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.entity.SweepOrderBean;
import com.meltazo.shouyin.entity.SyncOrderEntity;
import com.meltazo.shouyin.entity.TableInfoEntity;
import com.meltazo.shouyin.entity.TransQueryEntity;
import com.meltazo.shouyin.entity.TransactionReportEntity;
import com.meltazo.shouyin.entity.TurnActivityEntity;
import com.meltazo.shouyin.entity.TurnoverDayEntity;
import com.meltazo.shouyin.entity.TurnoverDetailEntity;
import com.meltazo.shouyin.entity.TurnoverListEntity;
import com.meltazo.shouyin.entity.UnBindQrcodeInfoEntity;
import com.meltazo.shouyin.entity.UnbindPrinerEntity;
import com.meltazo.shouyin.entity.UpdateCouponIsActive;
import com.meltazo.shouyin.entity.UserEntity;
import com.meltazo.shouyin.entity.WangshangEntity;
import com.meltazo.shouyin.entity.YXBaoActivityEntity;
import com.meltazo.shouyin.entity.YXBaoMoudleEntity;
import com.meltazo.shouyin.entity.YXBaoMyActivityEntity;
import com.meltazo.shouyin.entity.YXBaoReportEntity;
import com.meltazo.shouyin.entity.YingXiaoLoginEntity;
import com.meltazo.shouyin.entity.YuLiBaoPriceQuery;
import com.meltazo.shouyin.entity.getDeliverRulesEntity;
import com.meltazo.shouyin.entity.withdrawEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetChannelInfosEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiOrderInfosEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiStageActivityInfoEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiStageReportEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.HuaBeiBaseEntity;
import com.meltazo.shouyin.mvp.new_entity.ActivityBatchqueryBean;
import com.meltazo.shouyin.mvp.new_entity.AddfoodtableBean;
import com.meltazo.shouyin.mvp.new_entity.BankCardEntity;
import com.meltazo.shouyin.mvp.new_entity.BannerEntity;
import com.meltazo.shouyin.mvp.new_entity.BarTicketEntity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.DeletefoodtableBean;
import com.meltazo.shouyin.mvp.new_entity.DiancanHistoryBean;
import com.meltazo.shouyin.mvp.new_entity.ExtendCodeEntity;
import com.meltazo.shouyin.mvp.new_entity.GePushEntity;
import com.meltazo.shouyin.mvp.new_entity.GetBossPurchaseIndexEntity;
import com.meltazo.shouyin.mvp.new_entity.GetCategorysBean;
import com.meltazo.shouyin.mvp.new_entity.GetMemberHomeDataEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopAppletStatusEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopCategoryListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGroupListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopOrderListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopOrderTrendEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopPostageListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopPowerEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopRegisterInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopRegisterStatusEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopWechatAuthUrlEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMiniProgramInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.GetNoBindShopListBean;
import com.meltazo.shouyin.mvp.new_entity.GetOrderCountBean;
import com.meltazo.shouyin.mvp.new_entity.GetOrderListBean;
import com.meltazo.shouyin.mvp.new_entity.GetShangGouEntity;
import com.meltazo.shouyin.mvp.new_entity.GetShopListBean;
import com.meltazo.shouyin.mvp.new_entity.GetfoodtablelistBean;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserlistBean;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserroleBean;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserrolelistBean;
import com.meltazo.shouyin.mvp.new_entity.GiftDetailEntity;
import com.meltazo.shouyin.mvp.new_entity.GiftReportEntity;
import com.meltazo.shouyin.mvp.new_entity.GiftReportListEntity;
import com.meltazo.shouyin.mvp.new_entity.HongbaoEntity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashEntity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;
import com.meltazo.shouyin.mvp.new_entity.IndustryEntity;
import com.meltazo.shouyin.mvp.new_entity.InspectionRecordsBean;
import com.meltazo.shouyin.mvp.new_entity.IntegralRecordEntity;
import com.meltazo.shouyin.mvp.new_entity.IntegralReportEntity;
import com.meltazo.shouyin.mvp.new_entity.IntegralToPayEntity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiHeXiaoListEntity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiTicktEntity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiUseEntity;
import com.meltazo.shouyin.mvp.new_entity.LaterOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberChargeOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberShopGroupDetailEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberShopListEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberShopStoreInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.mvp.new_entity.NewsNotifyEntity;
import com.meltazo.shouyin.mvp.new_entity.OrderDetailBean;
import com.meltazo.shouyin.mvp.new_entity.OrderDetailsBean;
import com.meltazo.shouyin.mvp.new_entity.OrderInstanceQueryBean;
import com.meltazo.shouyin.mvp.new_entity.OrderQueryBean;
import com.meltazo.shouyin.mvp.new_entity.ParticipationQueryBean;
import com.meltazo.shouyin.mvp.new_entity.ResultEntity;
import com.meltazo.shouyin.mvp.new_entity.SendMoneyEntity;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.mvp.new_entity.SmallProgramQrCodeBean;
import com.meltazo.shouyin.mvp.new_entity.TimeCardsListEntity;
import com.meltazo.shouyin.mvp.new_entity.UpdatesiteuserroleBean;
import com.meltazo.shouyin.mvp.new_entity.WIFIDeviceListBean;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;
import com.meltazo.shouyin.mvp.new_entity.WriteOffListEntity;
import com.meltazo.shouyin.mvp.new_entity.WriteOffReportEntity;
import com.meltazo.shouyin.mvp.new_entity.bossbuy_entity.BossBuyRegisterRequestModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopGoodsModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopGroupModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopPostageModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.CompleteMiniProgramModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetCategoryModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetMemberShopGroupListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetMemberShopOrderListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetMemberShopPostageListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberRegisterRequestModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopAppletPublishModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopBusinessInfoModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopCategoryModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopCloseGroupModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopDeletePostageModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGetShopListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGoodsListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopHomeDataModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopPostageEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopSetGoodsModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopSetPostageModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopSetSendTypeModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopUpdateOrderStatusModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.OpenWechatAppModel;
import com.meltazo.shouyin.mvp.news.bean.GoodsListDataBean;
import com.meltazo.shouyin.mvp.news.bean.NewCategoryListBean;
import com.meltazo.shouyin.mvp.news.bean.NewGoodsBean;
import com.meltazo.shouyin.mvp.news.bean.OneClassifyBean;
import com.meltazo.shouyin.mvp.news.bean.TwoClassifyBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求数据
 */

public interface APIService {
    /**
     * Each entry of params becomes one field of the form-encoded POST body, and an empty map sends
     * an empty form. A null map, or a null key or value inside it, makes Retrofit fail the request
     * with IllegalArgumentException before anything is sent. The leading slash resolves the path
     * from the host root. With a base URL whose path is /app/, the request still goes to
     * /api/login/ on the same host.
     */
    @FormUrlEncoded
    @POST("/api/login/")
    Observable<UserEntity> login(@FieldMap Map<String, String> params);

    /**
     * This call and the three transaction-flow calls after it all take the same loose string map,
     * so the keys each route needs are fixed only by the callers that build params, not by this
     * interface.
     */
    @FormUrlEncoded
    @POST("/order/GetTransFlowReport/")
    Observable<TransactionReportEntity> getTransactionReport(@FieldMap Map<String, String> params);

    /**
     * Like almost every fixed-path method here, the reply is decoded straight into the entity.
     * Under the standard RxJava 2 adapter, a non-2xx status reaches subscribers as an
     * HttpException error instead of a decoded entity.
     */
    @FormUrlEncoded
    @POST("/api/GetWsLoanApplyUrl/")
    Observable<WangshangEntity> getWangshang(@FieldMap Map<String, String> params);

    /**
     * The method name starts with a capital letter, unlike most neighbours, but Retrofit uses only
     * the annotations, so the name has no effect on the request.
     */
    @FormUrlEncoded
    @POST("/api/GetFeiLv/")
    Observable<GetFeiLvEntity> GetFeiLv(@FieldMap Map<String, String> params);

    /**
     * getadcount and getadList hit sibling /api/ routes and decode into separate entity types, so
     * a change to one reply shape does not affect the other.
     */
    @FormUrlEncoded
    @POST("/api/GetAdCount/")
    Observable<AdcountEntity> getadcount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/GetAdList/")
    Observable<AdListEntity> getadList(@FieldMap Map<String, String> params);

    /**
     * Paged or filtered listing depends entirely on the keys put into params; the interface passes
     * any map through unchanged.
     */
    @FormUrlEncoded
    @POST("/order/GetTransFlowList/")
    Observable<TurnoverListEntity> getTransFlowList(@FieldMap Map<String, String> params);

    /**
     * Same form-post pattern as the other /order/ report calls; only the path and the decoded type
     * differ.
     */
    @FormUrlEncoded
    @POST("/order/GetTransFlowDayReport/")
    Observable<TurnoverDayEntity> getTransFlowDayReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/order/GetTransFlowDetail/")
    Observable<TurnoverDetailEntity> getTransFlowDetail(@FieldMap Map<String, String> params);

    /**
     * Decodes into CheckBillBean rather than an Entity type; the converter fills it from the reply
     * regardless of naming.
     */
    @FormUrlEncoded
    @POST("/order/GetOrderReport/")
    Observable<CheckBillBean> getOrderReport(@FieldMap Map<String, String> params);

    /**
     * A successful Observable emission only means the HTTP exchange and decoding worked. Whether a
     * refund exists has to be read from CheckFundEntity's fields.
     */
    @FormUrlEncoded
    @POST("/order/getorderrefoundisexist/")
    Observable<CheckFundEntity> checkRefund(@FieldMap Map<String, String> params);

    /**
     * Reading, setting and saving printer configuration use three distinct /printer/ routes with
     * three distinct result types. A caller that changes settings uses setPrinterConfig or
     * savePrinterConfig, not this one.
     */
    @FormUrlEncoded
    @POST("/printer/GetPrintConfig/")
    Observable<GetPrinterConfigEntity> getPrinterConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/printer/PrintConfig/")
    Observable<SetPrinterConfigEntity> setPrinterConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/printer/PrintRelationSet/")
    Observable<SavePrinterConfigEntity> savePrinterConfig(@FieldMap Map<String, String> params);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. With a base ending in /app/ the request goes to /app/account/GetIsOem/. If
     * the base URL lacks a trailing slash, its last segment is replaced.
     */
    @FormUrlEncoded
    @POST("account/GetIsOem/")
    Observable<GetOemEntity> getOemState(@FieldMap Map<String, String> params);

    /**
     * Sends the print request through the server, not to a local device; the outcome comes back in
     * NetPrintResultEntity.
     */
    @FormUrlEncoded
    @POST("/printer/PrintOrderInfo/")
    Observable<NetPrintResultEntity> PrintOrderInfo(@FieldMap Map<String, String> params);

    /**
     * Binding and unbinding network printers are separate routes with separate result types. A
     * caller must check each reply for the server's own success flag.
     */
    @FormUrlEncoded
    @POST("/printer/BindPrinter/")
    Observable<BindInternetPrinterEntity> bindInternetPrinter(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/printer/UnBindPrinter/")
    Observable<UnbindPrinerEntity> unbindInternetPrinter(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/printer/PrintOrderAuth/")
    Observable<NetPrinterStateEntity> PrintOrderAuth(@FieldMap Map<String, String> params);

    /**
     * The printer list is fetched over the same form-post pattern; an empty params map still sends
     * a valid POST with an empty body.
     */
    @FormUrlEncoded
    @POST("/printer/GetPrinterList/")
    Observable<GetPrinterListEntity> getInternetPrinter(@FieldMap Map<String, String> params);

    /**
     * Two different routes share the GetMyInfo name: /Account/GetMyInfo/ here and /api/GetMyInfo/
     * in the next method. They decode into different entity types, so they are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("/Account/GetMyInfo/")
    Observable<GetMyInfoDetailsEntity> getMyInfoDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/GetMyInfo/")
    Observable<GetMyInfoEntity> getMyInfo(@FieldMap Map<String, String> params);

    /**
     * changePassWord and changemerchantpassword both decode into ModifyPwdEntity, so callers can
     * handle either reply with the same code path.
     */
    @FormUrlEncoded
    @POST("/Account/ChangePassWord/")
    Observable<ModifyPwdEntity> getModifyPwd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Account/changemerchantpassword/")
    Observable<ModifyPwdEntity> changeMerchantPwd(@FieldMap Map<String, String> params);

    /**
     * Upload content, if any, must be carried as string fields, because this declaration accepts
     * only form-encoded text fields, not multipart parts.
     */
    @FormUrlEncoded
    @POST("/Account/ChangeHeadImg/")
    Observable<ChangeHeadImgEntity> getChangeHeadImg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Account/OpenHB/")
    Observable<OpenHBEntity> getOpenHb(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Api/AddFeedBack/")
    Observable<FeedBackEntity> getFeedBack(@FieldMap Map<String, String> params);

    /**
     * getCredit and editDeposit decode into the same CreditEntity type even though their paths
     * belong to different prefixes.
     */
    @FormUrlEncoded
    @POST("/jisuyun/GetEntryUrl/")
    Observable<CreditEntity> getCredit(@FieldMap Map<String, String> params);

    /**
     * The /yushouquan/ report route; the related deposit calls further down use the same prefix
     * and form-post encoding.
     */
    @FormUrlEncoded
    @POST("/yushouquan/GetDepositReport/")
    Observable<GetDepositReportEntity> getDepositReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yushouquan/EditDepositConfig/")
    Observable<CreditEntity> editDeposit(@FieldMap Map<String, String> params);

    /**
     * Getting, binding, unbinding and listing qrcode info use four routes under /api/, each with
     * its own reply type.
     */
    @FormUrlEncoded
    @POST("/api/GetQrcodeInfo/")
    Observable<GetQrcodeInfoEntity> getQrcodeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/BindQrcodeInfo/")
    Observable<BindQrcodeInfoEntity> bindQrcodeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/UnBindQrcodeInfo/")
    Observable<UnBindQrcodeInfoEntity> unBindQrcodeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/GetBindQrcodeInfoList/")
    Observable<BindQrcodeListEntity> BindQrcodeInfoList(@FieldMap Map<String, String> params);

    /**
     * Payment state is whatever the server reports at subscription time. Each new subscription
     * sends a fresh request, so polling means resubscribing.
     */
    @FormUrlEncoded
    @POST("/Order/GetPayState/")
    Observable<PayStateEntity> payState(@FieldMap Map<String, String> params);

    /**
     * The refund result is decoded into OrderRefundMEntity. A transport failure or non-2xx status
     * errors the Observable instead of emitting that entity.
     */
    @FormUrlEncoded
    @POST("/Order/RefundM/")
    Observable<OrderRefundMEntity> orderRefundM(@FieldMap Map<String, String> params);

    /**
     * The method name says GetPosOrderL, and orderGetPosOrderLNew further down decodes into the
     * same OrderGetPosOrderLEntity from /order/GetOrderList/, so both replies must fit one shape.
     */
    @FormUrlEncoded
    @POST("/Order/GetPosOrderL/")
    Observable<OrderGetPosOrderLEntity> orderGetPosOrderL(@FieldMap Map<String, String> params);

    /**
     * The path contains GetNewPosReportDetail while the method and entity names omit "New"; the
     * path alone decides the route.
     */
    @FormUrlEncoded
    @POST("/Order/GetNewPosReportDetail/")
    Observable<OrderGetPosReportDetailEntity> orderGetPosReportDetail(@FieldMap Map<String, String> params);

    /**
     * Creating a QR-code payment and acquiring a payment are two routes with their own entities.
     * Neither call inspects the reply; callers read the result fields.
     */
    @FormUrlEncoded
    @POST("/Order/QrCodePay/")
    Observable<MakeQrCodePayEntity> makeQrCodePay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Order/AcquirePay/")
    Observable<AcquirePayEntity> questAcquirePay(@FieldMap Map<String, String> params);

    /**
     * Like getOemState, this path lacks a leading slash, so it is resolved relative to the base
     * URL's path rather than from the host root.
     */
    @FormUrlEncoded
    @POST("Order/CheckHuaBeiState/")
    Observable<HuaBeiStateEntity> checkHuaBeiState(@FieldMap Map<String, String> params);

    /**
     * The home report uses a versioned path segment, homeindexv3. Pointing at another version
     * means editing this string, and the reply must still decode into HomeReportEntity.
     */
    @FormUrlEncoded
    @POST("/api/homeindexv3/")
    Observable<HomeReportEntity> homeIndexReportDetail(@FieldMap Map<String, String> params);

    /**
     * Password verification goes through a form field, so the value travels in the POST body, not
     * in the URL.
     */
    @FormUrlEncoded
    @POST("/api/CheckPassowrdVerify/")
    Observable<CheckPwdEntity> checkPwd(@FieldMap Map<String, String> params);

    /**
     * Member list, balance top-up and member payment share the /Member/ prefix with capital M.
     * Other member routes below use lowercase /member/, which the server may or may not treat as
     * the same path.
     */
    @FormUrlEncoded
    @POST("/Member/GetMemberL/")
    Observable<MemberListEntity> getMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/AddBalance/")
    Observable<MemberAddBalanceEntity> memberAddBalance(@FieldMap Map<String, String> params);

    /**
     * memberToPayAndConsume decodes into MemberRechargeAndConsumeEntity; the same reply type
     * covers both directions the name mentions.
     */
    @FormUrlEncoded
    @POST("/Member/MemberToPay/")
    Observable<MemberRechargeAndConsumeEntity> memberToPayAndConsume(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/GetMemberIntegralReport/")
    Observable<IntegralReportEntity> getIntegralReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/GetMemberIntegralL/")
    Observable<IntegralRecordEntity> getIntegralRecord(@FieldMap Map<String, String> params);

    /**
     * Adding and spending integral use separate routes. The server applies each change, and this
     * interface only forwards the fields.
     */
    @FormUrlEncoded
    @POST("/Member/AddIntegral/")
    Observable<AddIntegralEntity> getAddIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/IntegralToPay/")
    Observable<IntegralToPayEntity> getIntegralToPay(@FieldMap Map<String, String> params);

    /**
     * Write-off list and write-off report come from two different /Member/ routes with separate
     * decoded types.
     */
    @FormUrlEncoded
    @POST("/Member/GetMemberGiftWriteOff/")
    Observable<WriteOffListEntity> getWriteOffList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/GetIntegralWriteOffReport/")
    Observable<WriteOffReportEntity> getWriteOffReport(@FieldMap Map<String, String> params);

    /**
     * This path is /shop/GetShopList/ in lowercase, while getShoplist below posts to
     * /Shop/GetShopList/. HTTP paths are case-sensitive, so whether both reach one handler depends
     * on the server. They also decode into different types.
     */
    @FormUrlEncoded
    @POST("/shop/GetShopList/")
    Observable<GetShopListBean> getShop(@FieldMap Map<String, String> params);

    /**
     * Group listing per shop; getGrouping below uses /Shop/GetGroupList/ without the ByShop suffix
     * and a different entity.
     */
    @FormUrlEncoded
    @POST("/Shop/GetGroupListByShop/")
    Observable<GetGroupListEntity> getGroupList(@FieldMap Map<String, String> params);

    /**
     * Editing a site user and editing a group both decode into BianjiOrAddGroupResult, so one
     * reply type serves both forms.
     */
    @FormUrlEncoded
    @POST("/Shop/EditSiteUser/")
    Observable<BianjiOrAddGroupResult> getBianjiOrAddSellerResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Shop/EditGroup/")
    Observable<BianjiOrAddGroupResult> getBianjiOrAddGroupResult(@FieldMap Map<String, String> params);

    /**
     * The four delete/edit routes from here down to DeleteSiteUser all decode into
     * ShopMangerResultEntity. Their replies are handled identically by type.
     */
    @FormUrlEncoded
    @POST("/Shop/DeleteGroup/")
    Observable<ShopMangerResultEntity> getDeleteGroupResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Shop/DeleteShop/")
    Observable<ShopMangerResultEntity> getDeleteShopMangerResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Shop/EditShop/")
    Observable<ShopMangerResultEntity> getShopMangerResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Shop/DeleteSiteUser/")
    Observable<ShopMangerResultEntity> getDeleteSellerResult(@FieldMap Map<String, String> params);

    /**
     * getSellerlist and getSiteUserList hit GetSiteUserList and GetSiteUserListByShop, returning
     * SellerNumberEntity and GetSiteUserListEntity respectively.
     */
    @FormUrlEncoded
    @POST("/Shop/GetSiteUserList/")
    Observable<SellerNumberEntity> getSellerlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Shop/GetSiteUserListByShop/")
    Observable<GetSiteUserListEntity> getSiteUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Shop/GetGroupList/")
    Observable<GroupingEntity> getGrouping(@FieldMap Map<String, String> params);

    /**
     * Same route name as getShop but with /Shop/ capitalised, decoded into ShoppingNumberEntity
     * instead of GetShopListBean.
     */
    @FormUrlEncoded
    @POST("/Shop/GetShopList/")
    Observable<ShoppingNumberEntity> getShoplist(@FieldMap Map<String, String> params);

    /**
     * getKaQuanXiangQingDetail and GetFrequencyCardInfos post to different /Card/ and /card/
     * routes but both decode into KaQuanXiangQingEntity.
     */
    @FormUrlEncoded
    @POST("/Card/GetPassCardL/")
    Observable<KaQuanXiangQingEntity> getKaQuanXiangQingDetail(@FieldMap Map<String, String> params);

    /**
     * The use/write-off request carries its ticket data only through the form fields in params.
     */
    @FormUrlEncoded
    @POST("/Card/TicketUseP/")
    Observable<KaQuanHeXiaoEntity> getKaQuanHeXiao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/card/GetFrequencyCardInfos/")
    Observable<KaQuanXiangQingEntity> GetFrequencyCardInfos(@FieldMap Map<String, String> params);

    @POST
    Observable<YingXiaoLoginEntity> yingxiaologin(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Posts form fields to a caller-chosen URL. Unlike yingxiaologin, the values travel in the
     * body rather than the query string.
     */
    @FormUrlEncoded
    @POST
    Observable<YXBaoMoudleEntity> getMoudleList(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Same encoding as getMoudleList, differing only in the decoded type, so the caller's URL
     * decides which reply shape comes back.
     */
    @FormUrlEncoded
    @POST
    Observable<MoudleDetailEntity> getMoudleDetail(@Url String url, @FieldMap Map<String, String> params);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<CreateActivityEntity> createActivity(@Url String url, @QueryMap Map<String, String> params, @Body YXBaoActivityEntity yxBaoActivityEntity);

    /**
     * myActivityList and historyActivityList are identical apart from the URL the caller passes;
     * both decode into YXBaoMyActivityEntity.
     */
    @POST
    Observable<YXBaoMyActivityEntity> myActivityList(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Observable<YXBaoMyActivityEntity> historyActivityList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * turnOffActivity and this interface's (String, Map) deleteActivity share TurnActivityEntity.
     * Both send empty-bodied POSTs with query parameters only.
     */
    @POST
    Observable<TurnActivityEntity> turnOffActivity(@Url String url, @QueryMap Map<String, String> params);

    /**
     * This deleteActivity overloads the form-post deleteActivity declared further down. Java
     * chooses between them by the argument list, so passing a URL string first selects this one.
     */
    @POST
    Observable<TurnActivityEntity> deleteActivity(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The report is requested by URL plus query values, with the same empty-body POST as the other
     * activity calls.
     */
    @POST
    Observable<YXBaoReportEntity> myActivityReport(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Returns BarTicketEntity from a /card/ route; the industry order list filter keys come only
     * from params.
     */
    @FormUrlEncoded
    @POST("/card/getindustryorderlist/")
    Observable<BarTicketEntity> getIndustryOrderList(@FieldMap Map<String, String> params);

    /**
     * The Map is serialized as the request body by the converter, not form-encoded. No
     * Content-Type is declared here, so the converter's own media type is sent.
     */
    @POST
    Observable<GePushEntity> pushGeClientId(@Url String url, @Body Map<String, String> clientId);

    /**
     * A GET with only a URL: any query string must already be inside url. The reply body must
     * decode as a list of LaterOrderEntity.
     */
    @GET
    Observable<List<LaterOrderEntity>> getLaterOrder(@Url String url);

    /**
     * Mirrors pushGeClientId with the same body encoding and result type, sent to whatever URL the
     * caller supplies.
     */
    @POST
    Observable<GePushEntity> logoutGePush(@Url String url, @Body Map<String, String> cid);

    /**
     * No parameters beyond the URL, so the POST body is empty. The reply is decoded as a plain
     * Object by the converter, leaving callers with an untyped value.
     */
    @POST
    Observable<Object> updateJPush(@Url String url);

    /**
     * The shop-car calls getCar, clearCar, addCar and subCar all take form fields. Only getCar
     * decodes a car entity; the others decode SyncOrderEntity.
     */
    @FormUrlEncoded
    @POST("/shangou/getshopcars/")
    Observable<ShopCarEntity> getCar(@FieldMap Map<String, String> params);

    /**
     * IResult is the shared reply type for many /shangou/ routes below. A caller must know which
     * route it called to interpret the fields.
     */
    @FormUrlEncoded
    @POST("/shangou/getmcategory2model/")
    Observable<IResult> getCategoryInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/removeshopcar/")
    Observable<SyncOrderEntity> clearCar(@FieldMap Map<String, String> params);

    /**
     * The /huixianxiang/ create, modify and cancel calls decode into BaseBean. Only the two query
     * calls have their own result beans.
     */
    @FormUrlEncoded
    @POST("/huixianxiang/GetCategorys/")
    Observable<GetCategorysBean> getCategorys(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityBatchquery/")
    Observable<ActivityBatchqueryBean> ActivityBatchquery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityCreate/")
    Observable<BaseBean> ActivityCreate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityModify/")
    Observable<BaseBean> ActivityModify(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityParticipationCancel/")
    Observable<BaseBean> ActivityParticipationCancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/huixianxiang/ActivityParticipationQuery/")
    Observable<ParticipationQueryBean> ActivityParticipationQuery(@FieldMap Map<String, String> params);

    /**
     * Decodes into GoodsListDataBean. The path's spelling, getproductsecordlist, is what the
     * server receives.
     */
    @FormUrlEncoded
    @POST("/shangou/getproductsecordlist/")
    Observable<GoodsListDataBean> getProductSecordlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getcategorylist/")
    Observable<IResult> getCategoetList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/uptselloutstate/")
    Observable<IResult> updateSelloutState(@FieldMap Map<String, String> params);

    /**
     * The same /shangou/getproducts/ route is also declared as getNewProductList, decoded into
     * NewGoodsBean. The caller picks the decoding by picking the method, and the server reply is
     * the same request either way.
     */
    @FormUrlEncoded
    @POST("/shangou/getproducts/")
    Observable<IResult> getProductList(@FieldMap Map<String, String> params);

    /**
     * Product state, sell-out state and deletion are separate routes that all return IResult, so
     * success is read from IResult's fields.
     */
    @FormUrlEncoded
    @POST("/shangou/updateproductstate/")
    Observable<IResult> updateProductState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/deleteproduct/")
    Observable<IResult> deleteProduct(@FieldMap Map<String, String> params);

    /**
     * Posts to /shangou/getshoplist/, a different route from getShop's /shop/GetShopList/ despite
     * the similar name.
     */
    @FormUrlEncoded
    @POST("/shangou/getshoplist/")
    Observable<IResult> getShopList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getproductreport/")
    Observable<IResult> getProductReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getproduct/")
    Observable<IResult> getProductDetail(@FieldMap Map<String, String> params);

    /**
     * updateProduct and addProduct differ only in path; the product fields for both are supplied
     * entirely through params.
     */
    @FormUrlEncoded
    @POST("/shangou/updateproduct/")
    Observable<IResult> updateProduct(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/addproduct/")
    Observable<IResult> addProduct(@FieldMap Map<String, String> params);

    /**
     * Overloaded by the JSON deleteCategory further down, which takes a URL, header map and model.
     * The form-post version here is chosen when only a map is passed.
     */
    @FormUrlEncoded
    @POST("/shangou/deletecategory/")
    Observable<IResult> deleteCategory(@FieldMap Map<String, String> params);

    /**
     * Checking, adding and deleting categories each return IResult; deleteCategoryNew further down
     * uses a different path and BaseBean.
     */
    @FormUrlEncoded
    @POST("/shangou/checkcategory/")
    Observable<IResult> checkCategory(@FieldMap Map<String, String> params);

    /**
     * Overloaded by the JSON addCategory taking URL, headers and MemberShopCategoryModel. Java
     * resolves the call by argument types.
     */
    @FormUrlEncoded
    @POST("/shangou/addcategory/")
    Observable<IResult> addCategory(@FieldMap Map<String, String> params);

    /**
     * Same route as getProductList, decoded into NewGoodsBean instead of IResult.
     */
    @FormUrlEncoded
    @POST("/shangou/getproducts/")
    Observable<NewGoodsBean> getNewProductList(@FieldMap Map<String, String> params);

    /**
     * Same route as getCategoetList, decoded into NewCategoryListBean instead of IResult.
     */
    @FormUrlEncoded
    @POST("/shangou/getcategorylist/")
    Observable<NewCategoryListBean> getNewCategoetList(@FieldMap Map<String, String> params);

    /**
     * A GET whose params are appended to the caller's URL as query parameters. A null key or value
     * makes Retrofit fail the request.
     */
    @GET
    Observable<NewsNotifyEntity> getNewsList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * getMemberActivityList, getActivityList and getRedPackageList all decode into ActivityEntity
     * even though their routes differ.
     */
    @FormUrlEncoded
    @POST("/member/GetMemberActivityList/")
    Observable<ActivityEntity> getMemberActivityList(@FieldMap Map<String, String> params);

    /**
     * Most member and gift modification routes from here on decode into ActivityModifyEntity, so
     * one reply handler can serve all of them.
     */
    @FormUrlEncoded
    @POST("/member/modifychangesetstate/")
    Observable<ActivityModifyEntity> changeActivityState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/addchangeset/")
    Observable<ActivityModifyEntity> addActivity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/modifychangeset/")
    Observable<ActivityModifyEntity> modifrActivity(@FieldMap Map<String, String> params);

    /**
     * The form-post deleteActivity, targeting /member/removechangeset/. It overloads the URL-based
     * deleteActivity declared earlier, which returns TurnActivityEntity instead.
     */
    @FormUrlEncoded
    @POST("/member/removechangeset/")
    Observable<ActivityModifyEntity> deleteActivity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/EditMemberActivity/")
    Observable<ActivityModifyEntity> editMemberActivity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/DeleteMemberActivity/")
    Observable<ActivityModifyEntity> deleteMemberActivity(@FieldMap Map<String, String> params);

    /**
     * Banner list, bank card list, expand code and industry info each have a single route and a
     * dedicated result type.
     */
    @FormUrlEncoded
    @POST("/api/getbannerlist/")
    Observable<BannerEntity> getBannerList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/card/getbankcardlist/")
    Observable<BankCardEntity> getBankCardList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/siteuser/getsiteuserexpandcode/")
    Observable<ExtendCodeEntity> getextendCde(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/card/getindustryinfo/")
    Observable<IndustryEntity> getIndystryInfo(@FieldMap Map<String, String> params);

    /**
     * The gift report and the gift list are separate routes: one for aggregate data, one for the
     * list.
     */
    @FormUrlEncoded
    @POST("/member/getmembergiftreport/")
    Observable<GiftReportEntity> getGiftReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/getmembergiftlist/")
    Observable<GiftReportListEntity> getMemberGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/modifymembergiftstate/")
    Observable<ActivityModifyEntity> modifygiftState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/modifymembergift/")
    Observable<ActivityModifyEntity> modifygiftdetail(@FieldMap Map<String, String> params);

    /**
     * Querying a ticket here and using it through useKoubeiQuan further down are separate calls.
     * The query reply alone does not consume anything.
     */
    @FormUrlEncoded
    @POST("/card/querykoubeiticket/")
    Observable<KouBeiTicktEntity> getKouBeiquanDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/getmembergift/")
    Observable<GiftDetailEntity> getgiftDetail(@FieldMap Map<String, String> params);

    /**
     * The /yushouquan/ order flow spans this call and the five below. Order lookup, pay and state
     * query decode into PreAuthoOrderEntity, while consume, refund and reverse decode into
     * PreAuthoCompleteEntity.
     */
    @FormUrlEncoded
    @POST("/yushouquan/GetYsqOrder/")
    Observable<PreAuthoOrderEntity> getPreAuthoOrder(@FieldMap Map<String, String> params);

    /**
     * preAuthoPay decodes the same PreAuthoOrderEntity as the order lookup, so its reply can be
     * handled by the same code that reads order state.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositMicropay/")
    Observable<PreAuthoOrderEntity> preAuthoPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yushouquan/DepositConsume/")
    Observable<PreAuthoCompleteEntity> preAuthoComplete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yushouquan/DepositRefund/")
    Observable<PreAuthoCompleteEntity> preAuthoCompleteCancel(@FieldMap Map<String, String> params);

    /**
     * DepositReverse and DepositRefund both return PreAuthoCompleteEntity; only the route
     * distinguishes the operation.
     */
    @FormUrlEncoded
    @POST("/yushouquan/DepositReverse/")
    Observable<PreAuthoCompleteEntity> preAuthoCancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yushouquan/DepositOrderQuery/")
    Observable<PreAuthoOrderEntity> preAuthoPayState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getorderdetail/")
    Observable<OrderDetailsBean> getorderdetail(@FieldMap Map<String, String> params);

    /**
     * Shares OrderGetPosOrderLEntity with orderGetPosOrderL, so /order/GetOrderList/ must return a
     * body compatible with that type.
     */
    @FormUrlEncoded
    @POST("/order/GetOrderList/")
    Observable<OrderGetPosOrderLEntity> orderGetPosOrderLNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getorderlist/")
    Observable<GetOrderListBean> getorderlist(@FieldMap Map<String, String> params);

    /**
     * The two-level and one-level category lists come from separate routes with separate beans;
     * nothing here links a child to its parent.
     */
    @FormUrlEncoded
    @POST("/shangou/getshangoutwocategorylist/")
    Observable<TwoClassifyBean> getBossBuyTwoCategoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getshangouonecategorylist/")
    Observable<OneClassifyBean> getBossBuyOneCategoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getindexdata/")
    Observable<GetBossPurchaseIndexEntity> getBossPurchaseIndexInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getfooduserproductlist/")
    Observable<AgentOrderGoodsEntity> getGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getfoodorderlist/")
    Observable<DiancanHistoryBean> getfoodorderlist(@FieldMap Map<String, String> params);

    /**
     * checkOrder and auditfoodorder return IResult; any state change they make is reported only in
     * the reply fields.
     */
    @FormUrlEncoded
    @POST("/shangou/checkshangouorder/")
    Observable<IResult> checkOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/auditfoodorder/")
    Observable<IResult> auditfoodorder(@FieldMap Map<String, String> params);

    /**
     * Adding, listing and deleting food tables use three routes with three result beans.
     * getTableListNew further down reuses GetfoodtablelistBean from another path.
     */
    @FormUrlEncoded
    @POST("/shangou/addfoodtable/")
    Observable<AddfoodtableBean> addfoodtable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getfoodtablelist/")
    Observable<GetfoodtablelistBean> getfoodtablelist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/deletefoodtable/")
    Observable<DeletefoodtableBean> deletefoodtable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserlist/")
    Observable<GetsiteuserlistBean> getsiteuserlist(@FieldMap Map<String, String> params);

    /**
     * /shangou/getsiteuserrole/ is declared twice: here decoded into GetsiteuserroleBean and in
     * getSiteuserrole below into IResult. The method names differ only in letter case.
     */
    @FormUrlEncoded
    @POST("/shangou/getsiteuserrole/")
    Observable<GetsiteuserroleBean> getsiteuserrole(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserrole/")
    Observable<IResult> getSiteuserrole(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getsiteuserrolelist/")
    Observable<GetsiteuserrolelistBean> getsiteuserrolelist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/updatesiteuserrole/")
    Observable<UpdatesiteuserroleBean> updatesiteuserrole(@FieldMap Map<String, String> params);

    /**
     * Posts to updateIsopenwaisong but decodes into UpdatesiteuserroleBean, the same type as
     * updatesiteuserrole.
     */
    @FormUrlEncoded
    @POST("/shangou/updateIsopenwaisong/")
    Observable<UpdatesiteuserroleBean> updateshopwaisong(@FieldMap Map<String, String> params);

    /**
     * waisongorderlist and getwaisongorderlist are different routes that decode into the same
     * WaiSongOrderListBean.
     */
    @FormUrlEncoded
    @POST("/shangou/waisongorderlist/")
    Observable<WaiSongOrderListBean> waisongorderlist(@FieldMap Map<String, String> params);


    /**
     * The audit, cancel, send and finish routes for waisong orders all return BaseBean. This
     * interface enforces no order among them; the server decides which transitions it accepts.
     */
    @FormUrlEncoded
    @POST("/shangou/auditwaisongorder/")
    Observable<BaseBean> auditwaisongorder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/cancelwaisongorder/")
    Observable<BaseBean> cancelwaisongorder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getwaisongorderlist/")
    Observable<WaiSongOrderListBean> getwaisongorderlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/sendwaisongorder/")
    Observable<BaseBean> sendwaisongorder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/finishwaisongorder/")
    Observable<BaseBean> finishwaisongorder(@FieldMap Map<String, String> params);

    /**
     * getwaitfoodorderlist and getAgentOrderList decode into SweepOrderBean from two different
     * routes.
     */
    @FormUrlEncoded
    @POST("/shangou/getwaitfoodorderlist/")
    Observable<SweepOrderBean> getwaitfoodorderlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getwaitfooduserorderlist/")
    Observable<SweepOrderBean> getAgentOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/gettableedit/")
    Observable<TableInfoEntity> getTableInfo(@FieldMap Map<String, String> params);

    /**
     * A second table-list route that reuses GetfoodtablelistBean, so both replies must fit that
     * bean's fields.
     */
    @FormUrlEncoded
    @POST("/shangou/getftablelist/")
    Observable<GetfoodtablelistBean> getTableListNew(@FieldMap Map<String, String> params);

    /**
     * Batch add and table update both return SyncOrderEntity. The batch contents have to be
     * flattened into string fields in params.
     */
    @FormUrlEncoded
    @POST("/shangou/addtablesedit/")
    Observable<SyncOrderEntity> batchAddTable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/upttableedit/")
    Observable<SyncOrderEntity> updataTableInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getshopsendinfolist/")
    Observable<getDeliverRulesEntity> getDeliverRules(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getcloseset/")
    Observable<ShopTimeEntity> getShopTime(@FieldMap Map<String, String> params);

    /**
     * updataDeliverRules, updataShopTimeNew and updataShopTime all return SyncOrderEntity. The New
     * variant posts to updatebusinesshours rather than uptcloseset.
     */
    @FormUrlEncoded
    @POST("/shangou/uptshopsendinfolist/")
    Observable<SyncOrderEntity> updataDeliverRules(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/updatebusinesshours/")
    Observable<SyncOrderEntity> updataShopTimeNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/uptcloseset/")
    Observable<SyncOrderEntity> updataShopTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getshangouorderlist/")
    Observable<InspectionRecordsBean> getCheckOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getorderdetailInfo/")
    Observable<DeliverOrderEntity> deliverOrderInfo(@FieldMap Map<String, String> params);

    /**
     * Scanning only supplies the lookup fields; the server matches the product library and replies
     * with ScanToGetGoodsEntity.
     */
    @FormUrlEncoded
    @POST("/shangou/getproductlibrary/")
    Observable<ScanToGetGoodsEntity> scanToGetGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/adduserfoodorder/")
    Observable<SyncOrderEntity> confimOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/addshopcar/")
    Observable<SyncOrderEntity> addCar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/subshopcar/")
    Observable<SyncOrderEntity> subCar(@FieldMap Map<String, String> params);

    /**
     * Order state sync lives under /order/ but shares SyncOrderEntity with the /shangou/ update
     * routes.
     */
    @FormUrlEncoded
    @POST("/order/synorderstate/")
    Observable<SyncOrderEntity> syncOrderState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/uptshopservicetype/")
    Observable<SyncOrderEntity> updateServiceType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/huixianxiang/GetQrCodeUrl/")
    Observable<BaseBean> getQrCodeUrl(@FieldMap Map<String, String> params);

    /**
     * No body is declared, so Retrofit sends an empty POST body. shopId is appended as a query
     * parameter, so shopId 5 adds shopId=5 to the caller's URL. Each entry of headerMap becomes a
     * request header, and a null header name or value fails the request.
     */
    @POST
    Observable<ProductSyncBean> productSyncShop(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("shopId") int shopId);

    /**
     * The /member/ routes that follow use lowercase paths, unlike the /Member/ routes above.
     */
    @FormUrlEncoded
    @POST("/member/getsendmoney/")
    Observable<SendMoneyEntity> getsendMoney(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/getchangesetlist2/")
    Observable<ActivityEntity> getActivityList(@FieldMap Map<String, String> params);

    /**
     * The indirect-cash summary, info and list use three /card/ routes. The info reply decodes
     * into JieSuanCenterEntity, and the list is fetched by the method named getJieSuanCenter.
     */
    @FormUrlEncoded
    @POST("/card/getindirectcash/")
    Observable<IndirectCashEntity> getindirectCash(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/card/getindirectcashinfo/")
    Observable<JieSuanCenterEntity> getindrectcashInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/card/getindirectcashlist/")
    Observable<IndirectCashListEntity> getJieSuanCenter(@FieldMap Map<String, String> params);

    /**
     * The hongbao model, list, failure and add calls span two reply types: the list decodes as
     * ActivityEntity and the mutations as ActivityModifyEntity.
     */
    @FormUrlEncoded
    @POST("/hongbao/gethongbaomodel/")
    Observable<HongbaoEntity> gethongbaoModel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/hongbao/gethongbaolist/")
    Observable<ActivityEntity> getRedPackageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/hongbao/sethongbaofailure/")
    Observable<ActivityModifyEntity> setHongbaoFailure(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/hongbao/addhongbao/")
    Observable<ActivityModifyEntity> addhongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/removemembergift/")
    Observable<ActivityModifyEntity> removeGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/addmembergift/")
    Observable<ActivityModifyEntity> addgift(@FieldMap Map<String, String> params);

    /**
     * Despite the get prefix, this returns ActivityModifyEntity like the modification routes, so
     * the state comes back in that entity's fields.
     */
    @FormUrlEncoded
    @POST("/member/checkmemberstate/")
    Observable<ActivityModifyEntity> getMemberState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/deletecategorynew/")
    Observable<BaseBean> deleteCategoryNew(@FieldMap Map<String, String> params);

    /**
     * The QR code reply decodes into SmallProgramQrCodeBean; any image data must be carried as
     * fields of that bean.
     */
    @FormUrlEncoded
    @POST("/shangou/getshangouqrcode/")
    Observable<SmallProgramQrCodeBean> getshangouqrcode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/ishavegoods/")
    Observable<BaseBean> ishavegoods(@FieldMap Map<String, String> params);

    /**
     * getorderreport and getorderreport2 are separate server routes decoding into the same
     * ShanGouReportEntity.
     */
    @FormUrlEncoded
    @POST("/shangou/getorderreport/")
    Observable<ShanGouReportEntity> getSmallRountineReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/getorderreport2/")
    Observable<ShanGouReportEntity> getSmallRountineReportNew(@FieldMap Map<String, String> params);

    /**
     * Adding and updating child categories return IResult; parent linkage must be expressed in
     * params.
     */
    @FormUrlEncoded
    @POST("/shangou/addshangouchildrencategory/")
    Observable<IResult> addBossBuyChildrenCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/shangou/updateshangouchildrencategory/")
    Observable<IResult> updateBossBuyChildrenCategory(@FieldMap Map<String, String> params);

    /**
     * Decodes into OrderDetailBean from getcheckshangouorder, distinct from getorderdetail's
     * OrderDetailsBean.
     */
    @FormUrlEncoded
    @POST("/shangou/getcheckshangouorder/")
    Observable<OrderDetailBean> getOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/getmemberchargeorder/")
    Observable<MemberChargeOrderEntity> getmemberchargeorder(@FieldMap Map<String, String> params);

    /**
     * getNoBindShopList and getBindShopList post to different /erweihuo/ routes but share
     * GetNoBindShopListBean.
     */
    @FormUrlEncoded
    @POST("/erweihuo/GetNoBindShopList/")
    Observable<GetNoBindShopListBean> getNoBindShopList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/GetBindShopList/")
    Observable<GetNoBindShopListBean> getBindShopList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/GetOrderCount/")
    Observable<GetOrderCountBean> getOrderCount(@FieldMap Map<String, String> params);

    /**
     * Most /erweihuo/ actions, such as collect pay, audit, the auto-confirm get and set, bind
     * check and redirect, return BaseBean, so results are read from its generic fields.
     */
    @FormUrlEncoded
    @POST("/erweihuo/OrderCollectPay/")
    Observable<BaseBean> orderCollectPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/OrderAudit/")
    Observable<BaseBean> orderAudit(@FieldMap Map<String, String> params);

    /**
     * getIsAutoConfirm and setAutoConfirm are separate routes. Reading the flag does not change
     * it, and setting it needs the desired value in params.
     */
    @FormUrlEncoded
    @POST("/erweihuo/IsAutoConfirm/")
    Observable<BaseBean> getIsAutoConfirm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/AutoConfirm/")
    Observable<BaseBean> setAutoConfirm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/IsShopBind/")
    Observable<BaseBean> getIsShopBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/BossRedirect/")
    Observable<BaseBean> setBossRedirect(@FieldMap Map<String, String> params);

    /**
     * Sits among the /erweihuo/ calls but posts to a /shangou/ route and returns SyncOrderEntity.
     */
    @FormUrlEncoded
    @POST("/shangou/updateorderconfig/")
    Observable<SyncOrderEntity> updateOrderConfig(@FieldMap Map<String, String> params);

    /**
     * The order query and the order instance query have dedicated beans, unlike the BaseBean
     * replies of the neighbouring /erweihuo/ actions.
     */
    @FormUrlEncoded
    @POST("/erweihuo/OrderQuery/")
    Observable<OrderQueryBean> orderQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/erweihuo/OrderInstanceQuery/")
    Observable<OrderInstanceQueryBean> orderInstanceQuery(@FieldMap Map<String, String> params);

    /**
     * Sends model as the JSON body with caller headers to a caller URL. The Void type declares
     * that no reply payload is decoded into an object.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void>    publishApplet(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopAppletPublishModel model);

    @GET()
    Observable<Boolean> checkMiniProgramName(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type, @Query("name") String name);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> openWeChatApp(@Url String url, @HeaderMap Map<String, String> headerMap, @Body OpenWechatAppModel model);

    /**
     * The reply body must decode as a single Boolean. Passing a null type omits that query
     * parameter.
     */
    @GET
    Observable<Boolean> getMemberShopOpenStatus(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type);

    /**
     * Only a URL and headers: any selection criteria must already be in the URL or the headers.
     */
    @GET
    Observable<GetShangGouEntity> getShangGouStatus(@Url String url, @HeaderMap Map<String, String> headerMap);

    /**
     * Registration sends MemberRegisterRequestModel as JSON. The reply carries no decoded payload,
     * so callers learn the outcome from success or error.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> memberShopRegister(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberRegisterRequestModel model);

    /**
     * The home-data model is reused here to request a trend series. The reply must decode as a
     * list of GetMemberShopOrderTrendEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<List<GetMemberShopOrderTrendEntity>> getMemberShopOrderTrend(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopHomeDataModel model);

    /**
     * shopId is a primitive int, so it is always sent; a value of 12 appends shopId=12 to the URL.
     */
    @GET
    Observable<MemberShopStoreInfoEntity> getStoreInfo(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("shopId") int shopId);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> setMemberShopBusinessInfo(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopBusinessInfoModel model);

    /**
     * Query parameters are appended in parameter order, so shopId 3 and groupId 7 produce
     * shopId=3&groupId=7 after any query already in the URL.
     */
    @GET
    Observable<MemberShopGroupDetailEntity> getMemberShopGroupDetail(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("shopId") int shopId, @Query("groupId") int groupId);

    /**
     * The order list criteria travel in GetMemberShopOrderListModel as JSON, not as form fields or
     * query parameters.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberShopOrderListEntity> getMemberShopOrderList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body GetMemberShopOrderListModel model);

    /**
     * The status change is described wholly by MemberShopUpdateOrderStatusModel; nothing is
     * returned for the caller to inspect.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> updateOrderStatus(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopUpdateOrderStatusModel model);

    /**
     * getMemberShopGoodsList and getMemberShopStoreGoodsList have identical signatures. They
     * differ only in the URL the caller passes.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberShopGoodsListEntity> getMemberShopGoodsList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopGoodsListModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberShopGoodsListEntity> getMemberShopStoreGoodsList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopGoodsListModel model);

    /**
     * Setting shop goods uses its own model type, separate from the add and update model below.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> setShopGoods(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopSetGoodsModel model);

    /**
     * updateMemberShopGoods and addMemberShopGoods take the same AddMemberShopGoodsModel. The
     * caller's URL alone selects update or add.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> updateMemberShopGoods(@Url String url, @HeaderMap Map<String, String> headerMap, @Body AddMemberShopGoodsModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> addMemberShopGoods(@Url String url, @HeaderMap Map<String, String> headerMap, @Body AddMemberShopGoodsModel model);

    /**
     * The postage list is filtered by GetMemberShopPostageListModel, sent as JSON.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberShopPostageListEntity> getMemberShopPostageList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body GetMemberShopPostageListModel model);

    /**
     * setShopPostage uses MemberShopSetPostageModel, while the update and add calls below share
     * AddMemberShopPostageModel.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> setShopPostage(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopSetPostageModel model);

    /**
     * As with the goods calls, update and add postage share one model and differ only by URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> updateMemberShopPostage(@Url String url, @HeaderMap Map<String, String> headerMap, @Body AddMemberShopPostageModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> addMemberShopPostage(@Url String url, @HeaderMap Map<String, String> headerMap, @Body AddMemberShopPostageModel model);

    /**
     * Deletion sends its identifier inside a JSON body model, whereas getPostageById below sends
     * one as a query parameter.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> deleteShopPostage(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopDeletePostageModel model);

    /**
     * postageId is a primitive int always appended as a query parameter. The reply decodes into
     * MemberShopPostageEntity, a class from the request-model package.
     */
    @GET
    Observable<MemberShopPostageEntity> getPostageById(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("postageId") int postageId);


    /**
     * The send-way setting goes out as MemberShopSetSendTypeModel JSON with the caller's headers.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> setShopSendWay(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopSetSendTypeModel model);

    /**
     * The reply decodes into GetMemberShopWechatAuthUrlEntity. A null type drops that query
     * parameter from the request.
     */
    @GET
    Observable<GetMemberShopWechatAuthUrlEntity> getWechatAuthUrl(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type);

    /**
     * Same JSON registration pattern as memberShopRegister, but with BossBuyRegisterRequestModel
     * as the body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> bossBuyShopRegister(@Url String url, @HeaderMap Map<String, String> headerMap, @Body BossBuyRegisterRequestModel model1);

    /**
     * The register-info, power, mini-program-info and register-status GETs all select by an
     * optional type query parameter, omitted when null.
     */
    @GET
    Observable<GetMemberShopRegisterInfoEntity> getMemberShopRegisterInfo(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type);

    @GET
    Observable<GetMemberShopPowerEntity> getMemberShopPower(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type);

    /**
     * Takes no type parameter, unlike its neighbours, so the applet status is chosen only by URL
     * and headers.
     */
    @GET
    Observable<GetMemberShopAppletStatusEntity> getMemberShopAppletStatus(@Url String url, @HeaderMap Map<String, String> headerMap);

    @GET
    Observable<GetMiniProgramInfoEntity> getMiniProgramInfo(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type);

    /**
     * Completing mini-program info sends CompleteMiniProgramModel as JSON; no reply value is
     * decoded.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> completeMiniProgramInfo(@Url String url, @HeaderMap Map<String, String> headerMap, @Body CompleteMiniProgramModel model);

    @GET
    Observable<GetMemberShopRegisterStatusEntity> getMemberShopRegisterStatus(@Url String url, @HeaderMap Map<String, String> headerMap, @Query("type") String type);

    /**
     * The shop list filter is sent as MemberShopGetShopListModel JSON and decoded into
     * MemberShopListEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<MemberShopListEntity> getMemberShopList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopGetShopListModel model);

    /**
     * The category filter is the model2 argument, a GetCategoryModel serialized as JSON.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberShopCategoryListEntity> getMemberShopCategoryList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body GetCategoryModel model2);

    /**
     * Add, update and delete category all take MemberShopCategoryModel. The URL decides the
     * operation, and these overload the form-post addCategory and deleteCategory above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> addCategory(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopCategoryModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> updateCategory(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopCategoryModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> deleteCategory(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopCategoryModel model);

    /**
     * Group listing and home data each have their own request model and reply entity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberShopGroupListEntity> getMemberShopGroupList(@Url String url, @HeaderMap Map<String, String> headerMap, @Body GetMemberShopGroupListModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<GetMemberHomeDataEntity> getMemberShopHomeData(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopHomeDataModel model);

    /**
     * addMemberShopAddGroup and updateMSGroup take the same AddMemberShopGroupModel, distinguished
     * only by URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> addMemberShopAddGroup(@Url String url, @HeaderMap Map<String, String> headerMap, @Body AddMemberShopGroupModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> updateMSGroup(@Url String url, @HeaderMap Map<String, String> headerMap, @Body AddMemberShopGroupModel model);

    /**
     * closeMSGroup and deleteMSGroup take the same MemberShopCloseGroupModel; the URL alone
     * distinguishes close from delete.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> closeMSGroup(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopCloseGroupModel model);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<Void> deleteMSGroup(@Url String url, @HeaderMap Map<String, String> headerMap, @Body MemberShopCloseGroupModel model);

    /**
     * Binding a device returns BaseBean. The device list below uses its own WIFIDeviceListBean
     * from the same /jubaohe/ prefix.
     */
    @FormUrlEncoded
    @POST("/jubaohe/BindDevice/")
    Observable<BaseBean> setBindDevice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/jubaohe/DeviceList/")
    Observable<WIFIDeviceListBean> getDeviceList(@FieldMap Map<String, String> params);

    /**
     * Other card details come from a /card/ route, while the time-card list and use below are
     * /member/ routes.
     */
    @FormUrlEncoded
    @POST("/card/getothercard/")
    Observable<OtherCardEntity> getOtherCardDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/getaccountfrequencycardinfoslist/")
    Observable<TimeCardsListEntity> getTimeCardsList(@FieldMap Map<String, String> params);

    /**
     * Using a time card decodes into ResultEntity. The path is spelled memberfrenquencycarduse,
     * and that exact string is what gets sent.
     */
    @FormUrlEncoded
    @POST("/member/memberfrenquencycarduse/")
    Observable<ResultEntity> hXTimeCards(@FieldMap Map<String, String> params);

    /**
     * Consumption and recharge records arrive together in one MemberConsumptionAndRechargeEntity.
     */
    @FormUrlEncoded
    @POST("/member/GetMemberMoneyL/")
    Observable<MemberConsumptionAndRechargeEntity> getMemberConsumptionAndRecharge(@FieldMap Map<String, String> params);

    /**
     * The next three routes use the capitalised /Member/ prefix again, each with its own entity.
     */
    @FormUrlEncoded
    @POST("/Member/GetMemberInfo/")
    Observable<MemberInfoEntity> memberGetMemberInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/GetReportDetail/")
    Observable<MemberReportDetailEntity> memberGetReportDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Member/GetChangeSetList/")
    Observable<MemberGetChangeSetListEntity> memberGetChangeSetList(@FieldMap Map<String, String> params);

    /**
     * This path has neither a leading slash nor a trailing slash. It resolves relative to the base
     * URL's path and is sent as pos/GetReportDetail, unlike the slash-terminated paths elsewhere.
     */
    @FormUrlEncoded
    @POST("pos/GetReportDetail")
    Observable<ReportDetail> posreport(@FieldMap Map<String, String> params);

    /**
     * memberConsume posts to /Member/MemberConsume/. The detail, info, list and report calls below
     * use lowercase /member/ paths.
     */
    @FormUrlEncoded
    @POST("/Member/MemberConsume/")
    Observable<MemberConsumeEntity> memberConsume(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetMemberConfig/")
    Observable<MemberConfigEntity> getMemberConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeDetail/")
    Observable<MemberConsumeDetailEntity> getMemberConsumeDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeInfo/")
    Observable<MemberConsumeInfoEntity> getMemberConsumeInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeList/")
    Observable<MemberConsumeListEntity> GetMemberConsumeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetMemberConsumeReport/")
    Observable<MemberConsumeReportEntity> GetMemberConsumeReport(@FieldMap Map<String, String> params);

    /**
     * GetMemberList posts to /member/getmemberlist/, a different route from getMember's
     * /Member/GetMemberL/, and decodes into GetMemberListEntity.
     */
    @FormUrlEncoded
    @POST("/member/getmemberlist/")
    Observable<GetMemberListEntity> GetMemberList(@FieldMap Map<String, String> params);

    /**
     * The path is spelled getTodayMemberChargeReport in camel case and decoded into
     * MemberChargeReportEntity.
     */
    @FormUrlEncoded
    @POST("/member/getTodayMemberChargeReport/")
    Observable<MemberChargeReportEntity> GetTodayMemberChargeReport(@FieldMap Map<String, String> params);

    /**
     * The charge chart and charge report have same-named methods and entity types; only the route
     * separates chart data from report data.
     */
    @FormUrlEncoded
    @POST("/member/GetMemberChargeChart/")
    Observable<GetMemberChargeChart> GetMemberChargeChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetMemberChargeReport/")
    Observable<GetMemberChargeReport> GetMemberChargeReport(@FieldMap Map<String, String> params);

    /**
     * The coupon activity chart, report and list use parallel routes. The update call below
     * changes an activity's active flag through UpdateCouponIsActive.
     */
    @FormUrlEncoded
    @POST("/member/GetCouponActivityChart/")
    Observable<GetCouponActivityChart> GetCouponActivityChart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetCouponActivityReport/")
    Observable<GetCouponActivityReport> GetCouponActivityReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/GetCouponActivitys/")
    Observable<GetCouponActivitysEntity> GetCouponActivitys(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/member/UpdateCouponIsActive/")
    Observable<UpdateCouponIsActive> UpdateCouponIsActive(@FieldMap Map<String, String> params);

    /**
     * Using a ticket sends the ticket fields in the form body. The list of uses comes from
     * getkoubeicardl below.
     */
    @FormUrlEncoded
    @POST("/card/usekoubeicard/")
    Observable<KouBeiUseEntity> useKoubeiQuan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/card/getkoubeicardl/")
    Observable<KouBeiHeXiaoListEntity> useKoubeiQuanList(@FieldMap Map<String, String> params);

    /**
     * The reply decodes into BaseBean, so any code or link data must be read from its generic
     * fields.
     */
    @FormUrlEncoded
    @POST("/account/GetGuidQRCode/")
    Observable<BaseBean> getGuidQRCode(@FieldMap Map<String, String> params);

    /**
     * The /password/ routes here and below take only form fields. Each reply's own result fields
     * show whether that step succeeded.
     */
    @FormUrlEncoded
    @POST("/password/GetAccountInfos/")
    Observable<GetAccountInfoEntity> getAccountInfo(@FieldMap Map<String, String> params);

    /**
     * getVerifySmsCode, verifyIDCard and resetPwd all decode into GetVerifySmsCodeEntity, so one
     * reply handler serves all three.
     */
    @FormUrlEncoded
    @POST("/password/SendVerificationCode/")
    Observable<GetVerifySmsCodeEntity> getVerifySmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/password/CheckAccountInfo/")
    Observable<GetVerifySmsCodeEntity> verifyIDCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/password/ResetPassword/")
    Observable<GetVerifySmsCodeEntity> resetPwd(@FieldMap Map<String, String> params);

    /**
     * This route and the bank-card routes use the lowercase /yulibao/ prefix. GetDrawInfo and the
     * calls after it use /YuLiBao/, which differs in case.
     */
    @FormUrlEncoded
    @POST("/yulibao/IsOpenYulibao/")
    Observable<IsOpenYulibaoEntity> IsOpenYulibao(@FieldMap Map<String, String> params);

    /**
     * Adding and deleting bank cards return dedicated entities; the card data is carried only as
     * string fields.
     */
    @FormUrlEncoded
    @POST("/yulibao/AddBankCard/")
    Observable<AddBankCardsEntity> AddBankCards(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yulibao/DeleteBankCard/")
    Observable<DeleteBankCardsEntity> DeleteBankCards(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/yulibao/GetBankCards/")
    Observable<BankCardsEntity> GetBankCards(@FieldMap Map<String, String> params);

    /**
     * The draw info, transaction query, price query, SMS code and withdraw calls share the
     * /YuLiBao/ prefix, each with its own entity type.
     */
    @FormUrlEncoded
    @POST("/YuLiBao/GetDrawInfo/")
    Observable<GetDrawInfoEntity> GetDrawInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/YuLiBao/YuLiBaoTransQuery/")
    Observable<TransQueryEntity> GetTransQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/YuLiBao/YuLiBaoPriceQuery/")
    Observable<YuLiBaoPriceQuery> GetYuLiBaoPriceQuery(@FieldMap Map<String, String> params);

    /**
     * This SMS route is separate from /password/SendVerificationCode/ and decodes into
     * SendSmsCodeEntity.
     */
    @FormUrlEncoded
    @POST("/YuLiBao/SendSmsCode/")
    Observable<SendSmsCodeEntity> SendSmsCode(@FieldMap Map<String, String> params);

    /**
     * The withdraw method posts to YuLiBaoRansom, and the reply decodes into withdrawEntity.
     */
    @FormUrlEncoded
    @POST("/YuLiBao/YuLiBaoRansom/")
    Observable<withdrawEntity> withdraw(@FieldMap Map<String, String> params);

    /**
     * Create, update, offline and online for the stage activity all decode into HuaBeiBaseEntity,
     * so their outcomes are read the same way.
     */
    @FormUrlEncoded
    @POST("/HuaBei/CreateHuaBeiStageActivity/")
    Observable<HuaBeiBaseEntity> CreateHuaBeiStageActivity(@FieldMap Map<String, String> params);

    /**
     * A GET on a fixed path: params are sent as URL query parameters rather than a body, and a
     * null key or value fails the request.
     */
    @GET("/HuaBei/GetChannelInfos/")
    Observable<GetChannelInfosEntity> GetChannelInfos(@QueryMap Map<String, String> params);

    /**
     * GetHuaBeiOrderInfos uses form-post encoding while its neighbouring read calls use GET. Keys
     * must be placed accordingly when building params.
     */
    @FormUrlEncoded
    @POST("/HuaBei/GetHuaBeiOrderInfos/")
    Observable<GetHuaBeiOrderInfosEntity> GetHuaBeiOrderInfos(@FieldMap Map<String, String> params);

    /**
     * Like GetChannelInfos, this read sends params as query parameters on a fixed path.
     */
    @GET("/HuaBei/GetHuaBeiStageActivityInfo/")
    Observable<GetHuaBeiStageActivityInfoEntity> GetHuaBeiStageActivityInfo(@QueryMap Map<String, String> params);

    /**
     * The stage report is a form POST decoded into GetHuaBeiStageReportEntity.
     */
    @FormUrlEncoded
    @POST("/HuaBei/GetHuaBeiStageReport/")
    Observable<GetHuaBeiStageReportEntity> GetHuaBeiStageReport(@FieldMap Map<String, String> params);

    /**
     * A general update. The Offline and Online variants below are separate routes, so switching
     * state means calling the matching route, not this one.
     */
    @FormUrlEncoded
    @POST("/HuaBei/UpdateHuaBeiStageActivity/")
    Observable<HuaBeiBaseEntity> UpdateHuaBeiStageActivity(@FieldMap Map<String, String> params);

    /**
     * Offline and Online take the same params shape and reply type; only the path selects the
     * direction.
     */
    @FormUrlEncoded
    @POST("/HuaBei/UpdateHuaBeiStageActivityOffline/")
    Observable<HuaBeiBaseEntity> UpdateHuaBeiStageActivityOffline(@FieldMap Map<String, String> params);

    /**
     * Same encoding and result type as the Offline call; the server applies the change selected by
     * this path.
     */
    @FormUrlEncoded
    @POST("/HuaBei/UpdateHuaBeiStageActivityOnline/")
    Observable<HuaBeiBaseEntity> UpdateHuaBeiStageActivityOnline(@FieldMap Map<String, String> params);
}
