/*
 * Shows an occupation as a header row and a single course-list row, and also holds the static
 * helpers that the knowledge and feature adapters use. createHolder inflates either the header
 * layout or the list layout, chosen by view type. bindHead fills the cover, text, prices, discount
 * and buy button, and its button opens SystemBuyActivity for a result after a login check.
 * bindList fills a titled row around a nested vertical RecyclerView. Each detail adapter chooses
 * header or list by position and passes its own type number and data to these helpers.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.SystemBuyActivity;
import com.bradarel.hqsm_android.home.bean.OccupationDetailBean;
import com.bradarel.hqsm_android.home.utils.NoLoginUtil;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * An occupation (system type 1): a header with its price and buy button, then its courses by
 * difficulty. The header and list rows are shared with the knowledge and feature systems.
 */
public class OccupationDetailAdapter extends RecyclerView.Adapter {
    /**
     * Must be an Activity, since the buy button casts it to start the purchase for a result.
     */
    private Context mContext;
    private OccupationDetailBean mBean;
    /**
     * Used as both the system id and, as a string, the goods id of the purchase.
     */
    private int mProfessionid;

    public OccupationDetailAdapter(Context context, OccupationDetailBean bean, int professionid) {
        mContext = context;
        mBean = bean;
        mProfessionid = professionid;
        // Gives the bean an empty list in place of null, so the sort and the nested list always
        // have one.
        if (bean.getLists() == null) {
            bean.setLists(new ArrayList<OccupationDetailBean.ListsBean>());
        }
        // Sorts the bean's own list in place, in the natural order defined by
        // OccupationDetailBean.ListsBean.
        Collections.sort(bean.getLists());
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header and row 1 is the list; the type picks the layout in createHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // Type 1 marks an occupation in the purchase intent; privilege is fixed at 0, so the
            // real price shows.
            bindHead(mContext, holder.itemView, 1, mProfessionid, mBean.getG_TITLE(), mBean.getApp_cover(), mBean.getG_CONTENT(),
                    mBean.getCurrentPrice(), mBean.getOriginalPrice(), mBean.getDiscount(), mBean.getIsStudy(), 0);
        } else {
            // All the courses go into one nested list under a fixed title, with no stage text.
            bindList(mContext, holder.itemView, "课程列表", null, new OccupationDetailItemAdapter(mContext, mBean.getLists()));
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly the header and one list, whatever the number of courses.
        return 2;
    }

    /**
     * viewType 0 is the header, any other a titled course list.
     */
    static RecyclerView.ViewHolder createHolder(Context context, ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row. Inflating with
        // false lets RecyclerView attach the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType == 0
                ? R.layout.item_system_detail_head : R.layout.item_system_detail_list, parent, false)) {
        };
    }

    /**
     * Fills the header. Buying opens SystemBuyActivity for result 1; the hosts reload on RESULT_OK.
     * The system is sold as the goods of its own id; privilege 1 makes everything cost 0.
     */
    static void bindHead(final Context context, View view, final int type, final int professionid, String title, final String img,
                         String content, double currentPrice, int originalPrice, int discount, int isStudy,
                         final int privilege) {
        // The whole header is rebuilt from arguments on every bind, so nothing from an earlier
        // bind carries over except the paint flags. The price uses the pattern 0.##: 199.5 shows
        // as ￥199.5 and 200.0 as ￥200, while privilege 1 shows ￥0.
        GlideUtils.LoadImg(context, img, (ImageView) view.findViewById(R.id.iv_cover));
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(Html.fromHtml(content == null ? "" : content));
        ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + (privilege == 1 ? "0" : new DecimalFormat("0.##").format(currentPrice)));
        // The original price is a whole number shown struck through.
        TextView tvOriginal = view.findViewById(R.id.tv_original_price);
        tvOriginal.setText("￥" + originalPrice);
        // OR-ing keeps the view's other paint flags. Repeating it on rebind sets the same bit
        // again, with no further effect.
        tvOriginal.setPaintFlags(tvOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Shown only when there is a saving. Original 300 with current 199.5 is visible; original
        // 199 with current 199 is hidden. With privilege 1 it is always shown, because the price
        // then reads 0.
        tvOriginal.setVisibility(originalPrice > currentPrice || privilege == 1 ? View.VISIBLE : View.GONE);
        // A whole tens value drops the decimal: 90 gives 9 with no ".0", and 75 gives 7.5.
        TextView tvDiscount = view.findViewById(R.id.tv_discount);
        // 85 reads 8.5折; 0 and 100 mean no discount.
        tvDiscount.setText((discount / 10) + (discount % 10 > 0 ? "." + discount % 10 : "") + "折");
        // Privilege hides the discount as well, since the price shown is already 0.
        tvDiscount.setVisibility(discount == 0 || discount == 100 || privilege == 1 ? View.GONE : View.VISIBLE);
        TextView tvBuy = view.findViewById(R.id.tv_buy);
        // With isStudy 1 the button is greyed out and disabled, reads as already bought, and so
        // can no longer start a purchase.
        tvBuy.setEnabled(isStudy != 1);
        tvBuy.setText(isStudy == 1 ? "已购买" : "立即购买");
        tvBuy.setBackgroundColor(isStudy == 1 ? 0xffbcbcbc : 0xfff6a93b);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, NoLoginUtil handles the tap and no purchase screen opens.
                if (!AppState.getInstance().isLogin()) {
                    NoLoginUtil.noLogin(context);
                    return;
                }
                // The context is cast to Activity to start the screen for a result, so it must be
                // one or the tap throws ClassCastException. Result code 1 is the one the host
                // activities check.
                Intent intent = new Intent(context, SystemBuyActivity.class);
                intent.putExtra("img", img);
                intent.putExtra("type", type);
                intent.putExtra("professionid", professionid);
                // The goods id is the same number as professionid, sent as a string.
                intent.putExtra("gGoodsId", String.valueOf(professionid));
                intent.putExtra("privilege", privilege);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Fills a list row: a title, an optional text and the courses of the given adapter.
     */
    static void bindList(Context context, View view, String title, String content, RecyclerView.Adapter adapter) {
        ((TextView) view.findViewById(R.id.tv_stage_title)).setText(title);
        // A null or empty text hides the text view, so rows without text take no space.
        TextView tvContent = view.findViewById(R.id.tv_stage_content);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = view.findViewById(R.id.rv_course);
        // A new layout manager is set on every bind, since the recycled nested list may come from
        // another row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the outer list does all the scrolling and the course list
        // scrolls along inside it.
        recyclerView.setNestedScrollingEnabled(false);
        // Replaces any adapter left from the row's previous bind.
        recyclerView.setAdapter(adapter);
    }
}
