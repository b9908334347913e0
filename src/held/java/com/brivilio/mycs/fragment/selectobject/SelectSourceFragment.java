package com.brivilio.mycs.fragment.selectobject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * First level of the task object picker: where the objects come from, members or services. A tap
 * opens that source's own level, which returns the chosen objects; done here returns none.
 */
public class SelectSourceFragment extends BaseSelectObjectFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<SelectObjectInterface> sources = new ArrayList<>();
        sources.add(new Source("会员"));
        sources.add(new Source("服务"));
        adapter.addAll(sources);
        addHeaders(new String[]{"任务对象"});
    }

    @Override
    protected void submitSelection() {
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        Fragment next = position == 0 ? new SelectMemberFragment() : new SelectServiceFragment();
        ((SelectObjActivity) getActivity()).showFragment(next);
    }

    /** A source row; it has a level of its own under it. */
    private static class Source implements SelectObjectInterface {
        private final String name;
        private SelectStatusEnum status = SelectStatusEnum.none;

        Source(String name) {
            this.name = name;
        }

        @Override
        public void setSelectStatus(SelectStatusEnum status) {
            this.status = status;
        }

        @Override
        public SelectStatusEnum getSelectStatus() {
            return status;
        }

        @Override
        public void selectAllChild() {
        }

        @Override
        public void cancelAllChild() {
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean hasNext() {
            return true;
        }
    }
}
