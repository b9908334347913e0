/*
 * Shows paged evaluations for one doctor uid, with a button to write a new one, and reloads when
 * the shared Session reports a certain count. The fragment registers with Session as an Observer
 * in onCreateView and unregisters in onDestroyView, so it hears updates only while it has a view.
 * onViewCreated reads the uid, wires the button and sets up the list. Each page is then fetched by
 * an EvaluationRequest. The button opens EvaluationActivity when logged in and the login page
 * otherwise.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.EvaluationActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.EvaluationAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EvaluationEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.EvaluationRequest;

import java.util.Observable;
import java.util.Observer;

/**
 *
 * 明星教授-评价
 */

public class EvaluationFragment extends RefreshListFragment<EvaluationEntity> implements Observer {
    public static final String TAG = EvaluationFragment.class.getSimpleName();
    private EvaluationAdapter adapter;
    /**
     * Read from the arguments under "dovtor_uid". Both the request and EvaluationActivity use it,
     * so the sender must use that exact key.
     */
    private String doctorUid = "";
    private TextView evaluationButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pairs with deleteObserver in onDestroyView. java.util.Observable ignores repeat
        // registration of the same observer, so a recreated view does not cause double updates.
        Session.getInstance().addObserver(this);
        return inflater.inflate(R.layout.fragment_evaluation, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so update cannot call refresh on a fragment
        // without a view.
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    private void initView(View parent) {
        Bundle args = getArguments();
        doctorUid = args.getString("dovtor_uid", "");
        evaluationButton = (TextView) parent.findViewById(R.id.evalution_btn);
        evaluationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at click time, so logging in after the view was built takes
                // effect without recreating it.
                if (App.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(context, EvaluationActivity.class);
                    intent.putExtra("dovtor_uid", doctorUid);
                    context.startActivity(intent);
                } else {
                    // When logged out, the user is sent to log in instead of reaching
                    // EvaluationActivity.
                    PageSwitch.openLoginAndJumpToMine(context);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        doctorUid = args.getString("dovtor_uid", "");
        initView(view);
        // initView runs before the list is set up, and the uid is already read, so the first
        // request carries it.
        initListView(view, R.id.evaluation_lv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<EvaluationEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The base onRequest runs first. Then a new request for the current page and doctor uid is
        // sent with the same callback.
        EvaluationRequest request = new EvaluationRequest(TAG, getPageHelper(), doctorUid);
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<EvaluationEntity> createAdapter() {
        // Uses the base class's context field, which must be set before the base class asks for
        // the adapter.
        adapter = new EvaluationAdapter(context);
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast assumes every notification from Session carries a SessionInfo. Any other
        // payload throws ClassCastException.
        SessionInfo info = (SessionInfo) data;
        // Only a count of exactly 13 reloads the list. java.util.Observable calls update on the
        // thread that notified, so refresh runs on that thread.
        if (info.getCount() == 13) {
            refresh(true);
        }
    }
}
