/*
 * Second step of creating or editing a group buy. It shows the goods passed in by the previous
 * screen, takes a group price for each checked item, and forwards those items with their prices to
 * MemberShopGroupSecondActivity. The "type" extra selects add (1) or edit (2): it decides whether
 * the progress header is shown and whether a "groupId" is passed on. A static instance field
 * exposes the live activity while it exists.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.adpter.MemberShopGoodsListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopGroupModel;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置拼团价格
 * **/
public class MemberShopSetGroupPriceActivity extends AppCompatActivity {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;

    private int shopId;
    //1添加，2编辑
    private int type=1;

    /**
     * Goods from the "list" extra. The same list is handed to the adapter, and tv_next later reads
     * each bean's checked flag and group price from it.
     */
    private List<GetMemberShopGoodsListEntity.DatasBean> lists;

    /**
     * Set in onCreate so other code can reach the current screen, and cleared in onDestroy.
     */
    public static MemberShopSetGroupPriceActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_set_group_price);
        ButterKnife.bind(this);
        instance=this;
        Intent intent=getIntent();
        shopId=intent.getIntExtra("shopId",0);
        // This overwrites the field's initial value. When the extra is missing, type becomes 0,
        // neither branch below runs, and the progress view keeps the visibility set in the layout.
        type=intent.getIntExtra("type",0);
        if (type==1){
            rlProgress.setVisibility(View.VISIBLE);
        }else if (type==2){
            rlProgress.setVisibility(View.GONE);
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        lists=intent.getParcelableArrayListExtra("list");
        // The adapter receives the goods list together with the value 2.
        MemberShopGoodsListAdapter adapter=new MemberShopGoodsListAdapter(this,(ArrayList)lists,2);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still refers to this activity. A newer instance created
        // before this one is destroyed therefore stays reachable.
        if (instance==this){
            instance=null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_break, R.id.tv_add_goods, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
            // Adding goods returns to the previous screen, the same as the back button.
            case R.id.tv_add_goods:
                finish();
                break;
            case R.id.tv_next:
                List<AddMemberShopGroupModel.GroupProductsBean> goods=new ArrayList<>();
                // Goods are collected in list order. A single checked item with an empty price
                // stops the step with a toast, and nothing is sent. For example, a checked bean
                // with group price "12.5" becomes a GroupProductsBean with price 12.5 and the same
                // product id.
                for (GetMemberShopGoodsListEntity.DatasBean bean:lists){
                    if (bean.isIsChecked()){
                        if (TextUtils.isEmpty(bean.getGroupPrice())){
                            ToastUtils.showToast(this, "拼团输入商品价格");
                            return;
                        }
                        AddMemberShopGroupModel.GroupProductsBean groupProductsBean=new AddMemberShopGroupModel.GroupProductsBean();
                        groupProductsBean.setGroupPrice(Double.parseDouble(bean.getGroupPrice()));
                        groupProductsBean.setProductId(bean.getProductId());
                        goods.add(groupProductsBean);
                    }
                }
                // If nothing is checked, an empty goods list is still forwarded.
                Intent intent=new Intent(this,MemberShopGroupSecondActivity.class);
                if (type==2){
                    // groupId is passed on only when editing. It is read from this screen's own
                    // launching Intent, with 0 as the default.
                    intent.putExtra("groupId",getIntent().getIntExtra("groupId",0));
                }
                intent.putExtra("type",type);
                intent.putExtra("shopId",shopId);
                intent.putParcelableArrayListExtra("goods",(ArrayList)goods);
                startActivity(intent);
                break;
        }
    }
}
