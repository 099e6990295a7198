/*
 * Runs the login screen. initUI seeds default preference flags, refills the account and password
 * from Hawk, and builds the agreement text whose links open WebViewActivity. A tap on the login
 * button checks the agreement box and the two fields, then builds a signed parameter map and sends
 * it through APIRetrofit on an IO thread, handling the reply on the main thread. On success the
 * reply's fields go into Hawk, the account and password pair is kept in a local table of at most
 * five rows, and MainActivity starts. The account dropdown reads that same table, touches on empty
 * areas dismiss it and hide the keyboard, and network callbacks toggle a status banner.
 */
package com.meltazo.shouyin.mvp.activity;

import android.app.Dialog;
import android.graphics.Color;
import com.meltazo.shouyin.common.Constants;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.DatabaseManager;
import com.meltazo.shouyin.entity.LoginAccountEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.PureActivity;
import com.meltazo.shouyin.mvp.new_activity.WebViewActivity;
import com.meltazo.shouyin.popu.AccountPopup;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.InputTools;
import com.meltazo.shouyin.util.Installation;
import com.meltazo.shouyin.util.JarvisSharePreferencesUtil;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.NetUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The BindView fields and the OnClick and OnCheckedChanged handlers are wired by
 * LoginActivity_ViewBinding when ButterKnife.bind runs in onCreate. initUI also looks up four of
 * these fields again by the same ids.
 */
public class LoginActivity extends PureActivity{
    public static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.cb_legal)
    CheckBox cbLegal;

    @BindView(R.id.et_input_account)
    EditText etInputAccount;
    @BindView(R.id.et_input_password)
    EditText etInputPassword;

    /**
     * Read from the EXIT intent extra in initUI.
     */
    private boolean mExit;

    /**
     * Stays null until the first dropdown click, and a new popup is built on every such click;
     * onTouchEvent dismisses it when it is showing.
     */
    private AccountPopup accountPop;
    @BindView(R.id.fl_input_account)
    LinearLayout flInputAccount;
    @BindView(R.id.fl_input_password)
    LinearLayout flInputPassword;
    @BindView(R.id.iv_checked)
    ToggleButton ivChecked;
    @BindView(R.id.rl_checked_password)
    RelativeLayout rlCheckedPassword;
    @BindView(R.id.rl_state_content)
    RelativeLayout rlStateContent;
    @BindView(R.id.tv_legal)
    TextView tvLegal;
    @BindView(R.id.forgetpassword)
    TextView forgetpassword;
    @BindView(R.id.login_activitylogin)
    Button loginActivitylogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every BindView field and every click or checked handler in this class depends on this
        // call, which fills the fields and attaches the listeners.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {

        // Defaults to false when the launching intent carries no EXIT extra.
        mExit = getIntent().getBooleanExtra("EXIT", false);


        //登录时初始化部分sp默认值
        JarvisSharePreferencesUtil.putBoolean(this, "IS_FLASH_ORDERS",true);
        // These writes run each time initUI runs, so each flag is reset to true whenever this
        // screen is built, whatever value was stored before.
        JarvisSharePreferencesUtil.putBoolean(this, "IS_DELIVERY_ANNOUNCEMENT",true);
        JarvisSharePreferencesUtil.putBoolean(this, "IS_RESTAURANT_SCANNING",true);
        JarvisSharePreferencesUtil.putBoolean(this, "IS_WHETHER_OPEN_SEND",true);

        // Delivery range, send price and shipping fee are stored as strings, each reset to "3" on
        // every visit.
        JarvisSharePreferencesUtil.putString(this, "SCOPE_DELIVERY", "3");
        JarvisSharePreferencesUtil.putString(this,"SEND_PRICE","3");
        JarvisSharePreferencesUtil.putString(this,"SHIPPING_FEE","3");

        JarvisSharePreferencesUtil.putBoolean(this,"SMALL_PROGRAM_SWEEP_PRINT",true);
        JarvisSharePreferencesUtil.putBoolean(this,"SMALL_PROGRAM_SEND_PRINT",true);


        // Looks up the same ids the BindView annotations above name.
        etInputAccount = findViewById(R.id.et_input_account);
        etInputPassword = findViewById(R.id.et_input_password);
        ivChecked = findViewById(R.id.iv_checked);
        tvLegal = findViewById(R.id.tv_legal);

        // Prefill happens only when the opId key exists. The password shown is the last value
        // stored under "password", which the success path takes from the server reply, not from
        // the typed field.
        if (Hawk.contains("opId")) {
            etInputAccount.setText(Hawk.<CharSequence>get("opId"));
            etInputPassword.setText(Hawk.<CharSequence>get("password"));
        }
        // LinkMovementMethod lets the ClickableSpans built by setTextLink receive taps; without it
        // the links would show but not respond.
        tvLegal.setMovementMethod(LinkMovementMethod.getInstance());
        // The HTML holds two anchors, and setTextLink turns each into a span that opens
        // WebViewActivity with the link target and its visible text.
        tvLegal.setText(setTextLink(this, "已同意<a href=http://static.vendor.example/textAgreement/index.html>《软件服务协议》</a>及<a href=https://www.vendor.example/privacy.html?v>《隐私协议》</a>"));

    }
    @OnCheckedChanged(R.id.iv_checked)
    public void onViewChecked(CompoundButton buttonView, boolean isChecked) {
        // Only the password field's transformation changes; its text stays as it is.
        if (isChecked) {
            //显示明文
            etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            //显示密文
            etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
    /**
     * One handler serves every clickable id. The two input fields, their containers and the
     * checked-password row fall through with no action.
     */
    @OnClick({R.id.forgetpassword, R.id.iv_more_account, R.id.fl_input_account, R.id.login_activitylogin,R.id.et_input_account, R.id.fl_input_password, R.id.et_input_password, R.id.rl_checked_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_input_account:         //输入账号
                break;
            case R.id.fl_input_account:              //输入账号
                break;
            case R.id.et_input_password:        //输入密码
                break;
            case R.id.fl_input_password:
                break;
            case R.id.rl_checked_password:

                break;
            case R.id.login_activitylogin:          //登录按钮
                // The agreement box is checked first, so while it is unticked no field is
                // validated and no request is sent.
                if (!cbLegal.isChecked()) {
                    ToastUtils.showToast(this,"请阅读并同意《软件服务协议》及《隐私协议》");
                    return;
                }
                final String account = etInputAccount.getText().toString();
                String password = etInputPassword.getText().toString();
                // Only empty strings are rejected; input made only of spaces passes and is sent as
                // typed.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToast(this, R.string.please_input_account);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, R.string.please_input_password);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // LogType is fixed at "0" for this account-and-password login.
                params.put("LogType", "0");
                params.put("deviceID", Installation.deviceId(context));
                // Milliseconds are divided by 1000 to get seconds and then narrowed to int before
                // becoming text. For example, 12,345,678 ms gives "12345".
                params.put("timeStamp", ((int) (System.currentTimeMillis() / 1000)) + "");
                params.put("username", account);
                params.put("password", password);
                // RXRequest.getSign receives the map holding the five entries above, and the sign
                // entry is put in only after that call returns.
                params.put("sign", RXRequest.getSign(params));

                // The request runs on Schedulers.io while both callbacks run on the main thread,
                // so the toasts, Hawk writes and startActivity inside them happen on the UI
                // thread.
                APIRetrofit.getAPIService()
                        .login(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(entity -> {
                            // A success value of 1 counts as success. Any other value stores
                            // ischeckedpassword as false and shows the server's error message. A
                            // success with null data does nothing: nothing is stored, no screen
                            // opens and no toast appears.
                            if (entity.getSuccess() == 1) {
                                LogUtils.i("login", entity.toString());
                                if (entity.getData() != null) {
                                    // opId holds the typed account, while password holds the value
                                    // returned in the reply's data.
                                    Hawk.put("opId", account);
                                    Hawk.put("islogin",true);
                                    Hawk.put("password",entity.getData().getPassword());
                                    Hawk.put("siteusertype",entity.getData().getSiteusertype());
                                    // The saved-account table is capped. Below five rows, a new
                                    // account is inserted and a known one only has its password
                                    // updated. At five or more, a new account first removes a row
                                    // through deleteFirst on the id column and is then inserted.
                                    // For example, with five rows and a sixth account, one row
                                    // goes and the new one is added. A known account is updated in
                                    // place in both branches.
                                    if (DatabaseManager.getInstance().queryCount(LoginAccountEntity.class) < 5) {
                                        if (DatabaseManager.getInstance().getQueryByWhere(LoginAccountEntity.class, "account", new String[]{account}).size() == 0) {
                                            LoginAccountEntity loginAccountEntity = new LoginAccountEntity();
                                            loginAccountEntity.setAccount(account);
                                            loginAccountEntity.setPassword(password);
                                            DatabaseManager.getInstance().insert(loginAccountEntity);
                                        } else {
                                            DatabaseManager.getInstance().updateByWhere(LoginAccountEntity.class, "account", account, "password", password);
                                        }
                                    } else {
                                        if (DatabaseManager.getInstance().getQueryByWhere(LoginAccountEntity.class, "account", new String[]{account}).size() == 0) {
                                            DatabaseManager.getInstance().deleteFirst(LoginAccountEntity.class,"id");
                                            LoginAccountEntity loginAccountEntity = new LoginAccountEntity();
                                            loginAccountEntity.setAccount(account);
                                            loginAccountEntity.setPassword(password);
                                            DatabaseManager.getInstance().insert(loginAccountEntity);
                                        } else {
                                            DatabaseManager.getInstance().updateByWhere(LoginAccountEntity.class, "account", account, "password", password);
                                        }
                                    }
                                    // The typed password is stored under yxb_password, separate
                                    // from the reply's password stored under password above.
                                    Hawk.put("yxb_account", account);
                                    Hawk.put("yxb_password", password);
                                    Hawk.put("LogID",entity.getData().getLogID());
                                    Hawk.put("groupid", entity.getData().getGroupid());
                                    // The reply's shopid is stored under the key shouid, so
                                    // readers have to use that key.
                                    Hawk.put("shouid", entity.getData().getShopid());
                                    Hawk.put("siteuserid", entity.getData().getSiteuserid());
                                    Hawk.put("shopname", entity.getData().getShopname());
                                    Hawk.put("siteusername", entity.getData().getSiteusername());
                                    Hawk.put("siteuserphone", entity.getData().getSiteuserphone());
                                    Hawk.put("siteid", entity.getData().getSiteid());
                                    Hawk.put("isopenhb", entity.getData().getIsopenhb());
                                    Hawk.put("success", true);
                                    Hawk.put("alipaystate", entity.getData().getAlipaystate());
                                    Hawk.put("qqstate", entity.getData().getQqstate());
                                    Hawk.put("wxstate", entity.getData().getWxstate());
                                    Hawk.put("level", entity.getData().getLevel());
                                    Hawk.put("company",entity.getData().getCompany());
                                    Hawk.put("HeadImg", entity.getData().getHeadImg());
                                    Hawk.put("guid", entity.getData().getGuid());
                                    // Push delivery is resumed only when it was stopped, and this
                                    // happens before MainActivity opens.
                                    if (JPushInterface.isPushStopped(this)) {
                                        JPushInterface.resumePush(this);
                                    }
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    // finish removes the login screen, so pressing back from
                                    // MainActivity does not return here.
                                    finish();
                                }
                            } else {
                                Hawk.put("ischeckedpassword", false);
                                ToastUtils.showToast(context,entity.getErrMsg());
                            }
                        }, throwable -> {
                            // Any failure from the request lands here. String.valueOf turns a null
                            // message into "null" for the log, and the user sees a fixed
                            // network-failure toast instead of a server message.
                            LogUtils.e("login", String.valueOf(throwable.getMessage()));
                            ToastUtils.showToast(context, "登录失败，请检查网络后重试");
                        });
                break;
            case R.id.forgetpassword:
                // The extra type is set to 1 before ForgetPasswordActivity is started.
                Intent intent = new Intent(this,ForgetPasswordActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.iv_more_account:
                // The keyboard is hidden before the table is checked, so it closes even when the
                // table is empty and only a toast follows.
                hideInputKeyboard(etInputAccount);
                // With no saved accounts the popup is never built.
                if (DatabaseManager.getInstance().queryCount(LoginAccountEntity.class) == 0) {
                    ToastUtils.showToast(this,"请输入账号");
                    return;
                }
                 accountPop = new AccountPopup(this);
                // Picking an entry fills both fields from that saved row, including its stored
                // password.
                accountPop.setOnItemClickListener(loginAccountEntity -> {
                    etInputAccount.setText(loginAccountEntity.getAccount());
                    etInputPassword.setText(loginAccountEntity.getPassword());
                });
                accountPop.showAsDropDown(etInputAccount);
                break;
        }
    }

    /**
     * Parses the text as HTML and replaces each URLSpan with a ClickableSpan over the same range.
     * Each span opens WebViewActivity with the link's URL as url and the linked text as title.
     * Parsed text with no links is returned unchanged.
     */
    public SpannableStringBuilder setTextLink(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            Spanned htmlSpannable = Html.fromHtml(text);
            if (htmlSpannable instanceof SpannableStringBuilder) {
                final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) htmlSpannable;
                final URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                if (urlSpans == null || urlSpans.length == 0) {
                    return spannableStringBuilder;
                }
                for (final Object span : urlSpans) {
                    // start and end are read before removeSpan, because a removed span no longer
                    // has positions; the click handler uses these captured values.
                    final int start = spannableStringBuilder.getSpanStart(span);
                    final int end = spannableStringBuilder.getSpanEnd(span);
                    if (span instanceof URLSpan) {
                        final String url = ((URLSpan) span).getURL();
                        spannableStringBuilder.removeSpan(span);
                        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at start joins the link,
                        // while text inserted at end does not.
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", url);
                                com.meltazo.shouyin.util.LogUtils.e("devuser", "pre title is " + spannableStringBuilder.subSequence(start, end));
                                // The title is cut from the builder when the link is clicked, so
                                // it is whatever text then lies between start and end.
                                intent.putExtra("title", spannableStringBuilder.subSequence(start, end));
                                context.startActivity(intent);
                            }
                        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                return spannableStringBuilder;
            }
        }
        // Reached for empty text, or when Html.fromHtml returns some other Spanned type; in the
        // second case the raw input comes back with its tags and no parsing.
        return new SpannableStringBuilder(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Kept as a field so the button listeners can hide it; each toDialogActivity call replaces it
     * with a new dialog.
     */
    Dialog dialog;
    /**
     * Builds a full-width, untitled dialog with a transparent background from dialog_register and
     * opens the keyboard on its phone field. Cancel hides the keyboard and the dialog. OK shows a
     * toast when the field is empty; otherwise it hides both and opens ContentActivity with
     * WEB_REGISTER_FRAGMENT and a register_phone extra made of a fixed URL prefix followed by the
     * entered text.
     */
    private void toDialogActivity() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_register, null);
        dialog = new Dialog(this);
        //背景透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android rejects requestWindowFeature once content has been added, so the no-title
        // feature is requested here, before show and before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        //获取当前Activity所在的窗体
        Display d = getWindowManager().getDefaultDisplay();
        // Only the width is changed, to the display width in pixels; the height keeps the value
        // the window attributes already held.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //使用.width
        params.width = d.getWidth();

        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setContentView(view);

        final EditText et_hexiao = view.findViewById(R.id.et_1);
        Button btn_cancel = view.findViewById(R.id.btn_cancle_schexiao);
        Button btn_ok = view.findViewById(R.id.btn_ok_schexiao);
        InputTools.KeyBoard(et_hexiao, "open");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputTools.HideKeyboard(et_hexiao);
                // hide leaves the dialog object in place rather than dismissing it.
                dialog.hide();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.equals compares character content, so only an empty field is rejected
                // and a field of spaces passes.
                if (TextUtils.equals(et_hexiao.getText(),"")) {
                    Toast.makeText(LoginActivity.this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    InputTools.HideKeyboard(et_hexiao);
                    dialog.hide();
                    Intent intent = new Intent(LoginActivity.this, ContentActivity.class);
                    intent.putExtra("key_fragment", Constants.WEB_REGISTER_FRAGMENT);
                    intent.putExtra("register_phone", "http://agent.vendor.example/QrCodeUser/Index?agphone=" + et_hexiao.getText().toString());
                    LoginActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (accountPop != null && accountPop.isShowing()) {
            accountPop.dismiss();
        }
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏键盘
     * 参数 view为当前的edittext
     */
    protected void hideInputKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask the input method to hide for the window holding the given view.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 同上一个方法，显示键盘。
     */
    protected void showInputKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask for the keyboard on the given view.
        inputManager.showSoftInput(view, 0);
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {
        // rlStateContent is null before binding and after unbind, so the banner is left alone
        // then.
        if (rlStateContent != null)
            rlStateContent.setVisibility(View.GONE);
    }

    @Override
    protected void onNetworkDisConnected() {
        if (rlStateContent != null)
            rlStateContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity that AppManager tracks instead of only this one, and super is
        // not called.
        AppManager.getAppManager(getApplicationContext()).finishAllActivity();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_login;
    }

}
