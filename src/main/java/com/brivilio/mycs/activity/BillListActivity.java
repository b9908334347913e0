/*
 * Shows a paged bill list on top of RefreshListActivity. Each page is fetched with a
 * BillListRequest built from the current page, the date range in StatisticsDateView and the type
 * chosen in the spinner, and tapping a row opens BillDetailActivity with that bill's order id. The
 * navigation title shows a total from StatisticsRequest: one request for income or payout, or, for
 * all bills, an income request chained to a payout request whose handler shows the difference. A
 * spinner change or a change to either date refreshes the title and reloads page one; billType and
 * incomeTotal carry state between these callbacks.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.BillAdapter;
import com.brivilio.mycs.entity.BillEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.BillListRequest;
import com.brivilio.mycs.http.request.StatisticsRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.StatisticsDateView;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 账单列表
 * 
 */
public class BillListActivity extends RefreshListActivity<BillEntity> implements TopNavigationBar.OnLeftBtnClickedListener {
	private static final String tag=BillListActivity.class.getSimpleName();
	
	private TopNavigationBar navBar;
	private StatisticsDateView dateView;
	private Spinner typeSpinner;
	//账单类型
	private String billType="";
	/**
	 * Holds the income total between the two chained requests; it is current only after the income
	 * response has arrived.
	 */
	private int incomeTotal=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_list);
		
		navBar=(TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navBar.setOnLeftBtnClickedListener(BillListActivity.this);
		
		initTypeSpinner();
		
		dateView = (StatisticsDateView) findViewById(R.id.date_view);
		dateView.setOnDateChangeListener(new MyOnDateChangeListener());
		
		initRefreshView(R.id.bill_lv);
	}
	
	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	protected int getPageSize() {
		// The list request built in sendRequest passes only the page number, not this size.
		return 10;
	}

	@Override
	protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<BillEntity>> listener) {
		// Returns null; the list request is built and sent in sendRequest instead.
		return null;
	}

	@Override
	protected void sendRequest(BaseDataModel.RequestCallback callback) {
		// Calls the base first, then sends a request for the page the page helper reports, using
		// the same callback.
		super.sendRequest(callback);
		BillListRequest request= new BillListRequest(tag, getPageHelper().currentPage(),dateView.getDate(),billType);
		request.send(callback);
	}
	
	@Override
	protected ABaseAdapter<BillEntity> createAdapter() {
		return new BillAdapter(this);
	}
	

	@Override
	protected void handleItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		BillEntity entity = (BillEntity) parent.getItemAtPosition(position);
		Intent intent = new Intent(BillListActivity.this,BillDetailActivity.class);
		intent.putExtra("order_id", entity.getOrderId());
		startActivity(intent);
	}
	
    private void initTypeSpinner() {
        typeSpinner = (Spinner)findViewById(R.id.type_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.bill_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				MycsLog.debug( "position = " + arg2);
				// Position 0 shows the net total through loadIncome, and positions 1 and 2 show a
				// single signed total.
				switch (arg2) {
				case 0:
					billType = "";
					loadIncome();
					break;
				case 1:
					billType = "income";
					loadTotal("income", "总收入", "+");
					break;
				case 2:
					billType = "payOut";
					loadTotal("payOut","总支出", "-");
					break;
				default:
					break;
				}
				// Runs after billType is set, so the reloaded first page uses the new filter.
				reloadFirstPage();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
    }
    
    /**
     * A change at either end of the date range reloads the title total and the list from page one.
     */
    private class MyOnDateChangeListener implements StatisticsDateView.OnDateChangeListener {
		@Override
		public void onStartDateChanged(String start) {
			reloadTotal();
			reloadFirstPage();
		}
		@Override
		public void onEndDateChanged(String end) {
			reloadTotal();
			reloadFirstPage();
		}
		private void reloadTotal() {
			if ("income".equals(billType)) {
				loadTotal("income", "总收入", "+");
			} else if ("payOut".equals(billType)) {
				loadTotal("payOut", "总支出", "-");
			} else {
				loadIncome();
			}
		}
	}
    
    /**
     * 加载所选定时间的收入或支出
     * @param type
     * @param title
     * @param sign
     */
    private void loadTotal(String type,final String title,final String sign){
    	// title and sign are final so the anonymous callback can use them when the response
    	// arrives.
    	new StatisticsRequest(tag,type,dateView.getDate()).send(new BaseDataModel.RequestCallback() {
    		@Override
    		public void onSuccess(Object data) {
    			onTotalLoaded((String)data);
    		}
    		public void onTotalLoaded(String response){
    			MycsLog.info("mStr:" + response);
    			// Strips the wrapper by text replacement, so {"total":350} becomes "350" and the
    			// title shows sign plus value, such as "+350".
    			String value = response.replace("{\"total\":", "");
    			value =value.replace("}", "");
    			navBar.setTitle(getString(R.string.bill_title, title,sign + value));
    		}
    		@Override
    		public void onFailure(String error) {
    			showToast(error,true);
    		}
    	});
    }
    
    /**
     * 计算所选定时间的总收入与总支出之差
     */
    private void loadIncome(){
    	new StatisticsRequest(tag, "income", dateView.getDate()).send(new BaseDataModel.RequestCallback() {
    		@Override
    		public void onSuccess(Object data) {
    			onIncomeLoaded((String)data);
    		}
    		public void onIncomeLoaded(String response) {
    			String value = response.replace("{\"total\":", "");
    			value = value.replace("}", "");
    			// parseInt needs a plain integer after stripping; text such as "12.5" throws
    			// NumberFormatException.
    			incomeTotal = Integer.parseInt(value);
    			// The payout request starts only after the income response, so incomeTotal is set
    			// by the time onExpenseLoaded subtracts.
    			loadExpense();
    		}
    		@Override
    		public void onFailure(String error) {
    			showToast(error,true);
    		}
    	});
    }
    
    /**
     * 加载支出,且显示总收支和差额
     */
    private void loadExpense(){
    	new StatisticsRequest(tag, "payOut", dateView.getDate()).send(new BaseDataModel.RequestCallback() {
    		@Override
    		public void onSuccess(Object data) {
    			onExpenseLoaded((String)data);
    		}
    		public void onExpenseLoaded(String response) {
    			String value = response.replace("{\"total\":", "");
    			value = value.replace("}", "");
    			int outTotal = Integer.parseInt(value);
    			int sub = incomeTotal-outTotal; //计算收入与支出的差值
    			// The sign is written explicitly to avoid a double minus: income 300 and payout
    			// 500 show "-200", while income 500 and payout 300 show "+200".
    			if(sub < 0){
    				navBar.setTitle(getString(R.string.bill_title, "全部","-"+(outTotal-incomeTotal)));
    			}else{
    				navBar.setTitle(getString(R.string.bill_title,"全部", "+" + sub));
    			}
    		}
    		@Override
    		public void onFailure(String error) {
    			showToast(error,true);
    		}
    	});
    }
}
