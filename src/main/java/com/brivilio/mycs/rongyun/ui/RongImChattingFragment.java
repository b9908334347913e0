/*
 * Builds a plain list of the locally stored friends' names and, on a tap, opens a RongIM private
 * chat with the friend at that row. The names list is filled in the same order as friends, so a
 * row's position leads straight back to its friend.
 */
package com.brivilio.mycs.rongyun.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivilio.mycs.rongyun.RongImContext;
import com.brivilio.mycs.rongyun.entity.FriendEntity;

import java.util.ArrayList;

import io.rong.imkit.RongIM;

/**
 * The old main screen's chat tab: the chat friends as stored on this device; a row opens the private
 * chat with that friend.
 */
public class RongImChattingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The friends are read once, when the view is built, so later changes to the stored list
        // show only after the view is created again.
        final ArrayList<FriendEntity> friends = RongImContext.getInstance().getFriends();
        // The names are kept parallel to friends by index, and the adapter shows only these
        // strings.
        ArrayList<String> names = new ArrayList<>();
        for (FriendEntity friend : friends) {
            names.add(friend.getName());
        }
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps to friends because names was built from it in the same order;
                // the final local keeps that list reachable from the listener.
                FriendEntity friend = friends.get(position);
                RongIM.getInstance().startPrivateChat(getActivity(), friend.getFriendId(), friend.getName());
            }
        });
        return listView;
    }
}
