package com.brivilio.mycs.rongyun;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.rongyun.entity.FriendEntity;

import java.util.ArrayList;

/**
 * The chat's friend list kept on this phone (rongim.db), filled when the friend lists are synced
 * and read by the friends screen. Each friend is stored under its row id.
 */
public class RongImContext {
    private static RongImContext instance;
    private final SQLiteOpenHelper helper;

    private RongImContext(Context context) {
        helper = new SQLiteOpenHelper(context, "rongim.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE friend (id INTEGER PRIMARY KEY, friend_id TEXT, json TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized RongImContext getInstance() {
        if (instance == null) {
            instance = new RongImContext(App.getContext());
        }
        return instance;
    }

    /** Stores the friend, replacing the one with the same row id. */
    public void saveFriend(FriendEntity friend) {
        ContentValues values = new ContentValues();
        values.put("id", friend.getId());
        values.put("friend_id", friend.getFriendId());
        values.put("json", JSON.toJSONString(friend));
        helper.getWritableDatabase().insertWithOnConflict("friend", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateFriend(FriendEntity friend) {
        saveFriend(friend);
    }

    public void removeFriend(String friendId) {
        helper.getWritableDatabase().delete("friend", "friend_id = ?", new String[]{friendId});
    }

    /** The stored friends; null when none was ever stored. */
    public ArrayList<FriendEntity> getFriendList() {
        ArrayList<FriendEntity> friends = getFriends();
        return friends.isEmpty() ? null : friends;
    }

    public ArrayList<FriendEntity> getFriends() {
        ArrayList<FriendEntity> friends = new ArrayList<FriendEntity>();
        Cursor cursor = helper.getReadableDatabase().query("friend", new String[]{"json"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                friends.add(JSON.parseObject(cursor.getString(0), FriendEntity.class));
            }
        } finally {
            cursor.close();
        }
        return friends;
    }
}
