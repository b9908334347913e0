/*
 * Shows address records as rows with the name, a masked phone number, the full address, a default
 * check box, and edit and delete controls. Edit opens CreateAddressActivity with the record id.
 * Delete first asks for confirmation, then calls del, which posts a sticky refresh string through
 * EventBus on success. The check box changes the default flags in recordList in place and then
 * calls setDefault. When isFromSelectAddress is set, tapping a row posts the record as a sticky
 * BusAction and finishes the host, so the context must be an Activity in that mode.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AddressResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.newcomment.CreateAddressActivity;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.GoodsHolder> {
    /**
     * Used for toasts, dialogs, inflation and opening screens, and cast to Activity when a row is
     * picked in select mode.
     */
    Context context;
    /**
     * The caller's list is kept by reference; the default check box rewrites the flags of its
     * records in place, and getItemCount reads its size on each call.
     */
    List<AddressResp.Record> recordList;
    /**
     * When true, tapping a row returns that record to the previous screen; when false, row taps do
     * nothing.
     */
    boolean isFromSelectAddress;

    public AddressManagerAdapter(Context context, List<AddressResp.Record> recordList,boolean isFromSelectAddress) {
        this.context = context;
        this.recordList = recordList;
        this.isFromSelectAddress = isFromSelectAddress;
    }

    /**
     * Sends the delete request through RxManager, with a loading text passed to the subscriber.
     * recordList is not changed here, so the row stays on screen until a subscriber to the posted
     * event reloads the data.
     */
    private void del(long id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class).del(id), new RxSubscriber<Result>(context, "正在加载中...") {
            @Override
            public void onFinish(String msg, int errorType) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is treated as success; any other code shows the server's message instead.
                if (result.getCode() == 1){
                   boolean isSuccess = result.getData(boolean.class);
                   Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    // Posted as sticky, so a subscriber that registers after this point still
                    // receives the event.
                    EventBus.getDefault().postSticky("BUS_REFRESH_ADDRESS_DEL");
                }else {
                    Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Marks the address as default on the server. Unlike del it posts no event, because the click
     * handler has already updated the local flags and refreshed the list before this call.
     */
    private void setDefault(long id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class).setDefault(id), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int errorType) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1){
                   boolean isSuccess = result.getData(boolean.class);
                   Toast.makeText(context, "设置默认成功", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * Each listener captures the final record of this position, so a click acts on the record
     * bound last. A null record skips the whole body, which leaves the holder with whatever a
     * previous bind set.
     */
    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, @SuppressLint("RecyclerView") final int position) {
        final AddressResp.Record record = recordList.get(position);
        if (record != null) {
            // The stored phone is encoded and is decoded with AppUtils before the length check and
            // masking below.
            String phone = AppUtils.decryptBase64ToString(record.getPhone(), "DECRYPT_KEY_PLACEHOLDER");
            // Only 11-character numbers are masked and written. For example, "13812345678" becomes
            // "138****5678". For any other length, tv_name shows the name only.
            if (phone.length() == 11) {
                String start = phone.substring(0,3);
                String end = phone.substring(phone.length()-4,phone.length());
                holder.tv_name.setText(record.getName()+"    "+ start + "****" + end);
            } else {
                holder.tv_name.setText(record.getName());
            }
            // District name and street address are joined with no separator between them.
            holder.tv_address.setText(record.getDistrictName()+record.getAddress());
            holder.cb_check.setChecked(record.isDefault());
            // The image and the text edit controls both open the edit screen for this record's id.
            holder.iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreateAddressActivity.open(context,record.getId());
                }
            });
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreateAddressActivity.open(context,record.getId());
                }
            });

            // Both delete controls go through a ConfirmDialog; only the confirm callback calls
            // del, and cancel does nothing.
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            del(record.getId());
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    }).show();
                }
            });

            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            del(record.getId());
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    }).show();
                }
            });

            // Only a change to default sends the request and clears every other record, so at
            // most one record is default. Tapping a box that is already default keeps it checked,
            // with no request and no refresh.
            holder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!record.isDefault()){
                        record.setDefault(true);
                        setDefault(record.getId());

                        for (int index=0;index<recordList.size();index++){
                            AddressResp.Record model = recordList.get(index);
                            if (model.getId()!= record.getId()){
                                model.setDefault(false);
                            }
                        }
                        // Rebinds every row so the boxes cleared in the loop above show as
                        // unchecked.
                        notifyDataSetChanged();
                    } else {
                        ((CheckBox) view).setChecked(true);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside select mode the row click is ignored.
                    if (isFromSelectAddress){
                        BusAction action = new BusAction();
                        action.setRecord(record);
                        action.setAction("BUS_REFRESH_ADDRESS_MANAGER");
                        // Sticky, so the screen that opened this list still gets the record after
                        // this activity finishes on the next line.
                        EventBus.getDefault().postSticky(action);
                        ((Activity)context).finish();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes its layout params from
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_addressmanager, parent, false);
        return new GoodsHolder(view);
    }

    /**
     * Looks up each child view once per inflated row so binding does not search the tree again.
     */
    class GoodsHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_address;
        CheckBox cb_check;
        TextView tv_edit;
        TextView tv_del;
        ImageView iv_edit;
        ImageView iv_del;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
            cb_check = itemView.findViewById(R.id.cb_check);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_del = itemView.findViewById(R.id.tv_del);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }
}
