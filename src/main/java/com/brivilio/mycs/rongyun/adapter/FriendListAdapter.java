/*
 * Shows friends in a sectioned list whose pinned header follows the scroll, and filters that list
 * by a text constraint. groupFriends splits the friends into one group per sort character and
 * passes the groups to PinnedHeaderAdapter.resetPartitions. The same full list seeds a
 * FriendFilter. When filtering finishes, publishResults groups the matches the same way and
 * notifies the adapter, which rebuilds the section indexer. Group views show the sort character of
 * their first friend. Child views get a ViewHolder from initHolder and are bound in bindChildView.
 * configurePinnedHeader writes the current section title and fades its text with the given alpha.
 */
package com.brivilio.mycs.rongyun.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.rongyun.entity.FriendSectionIndexer;
import com.brivilio.mycs.rongyun.utils.PinyinFilterList;
import com.sea_monster.resource.Resource;

import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class FriendListAdapter extends PinnedHeaderAdapter implements Filterable {
    private static String logTag = FriendListAdapter.class.getSimpleName();
    private LayoutInflater inflater;
    /**
     * Collects every row view that initHolder sets up, at most once each. After releaseViews sets
     * it to null, no more views are recorded.
     */
    private ArrayList<View> cachedViews;
    /**
     * Replaced on each groupFriends call, so getFilter always filters the latest full list rather
     * than the currently shown partitions.
     */
    private FriendFilter friendFilter;

    /**
     * Groups come out in the order in which each sort character first appears, not sorted. For
     * example, friends with sorts A, B, A give [[A1, A2], [B1]]. An input already sorted by sort
     * therefore gives alphabetical sections.
     */
    public void groupFriends(List<FriendEntity> friends) {
        Map<Integer/* sort */, Integer/* group position */> groupTable = new HashMap<Integer, Integer>();
        List<List<FriendEntity>> groups = new ArrayList<>();

        for (FriendEntity friend : friends) {
            char sort = friend.getSort();

            if (!groupTable.containsKey((int) sort)) {
                groups.add(new ArrayList<FriendEntity>());
                int groupPosition = groups.size() - 1;
                groups.get(groupPosition).add(friend);

                groupTable.put((int) sort, groupPosition);
            } else {
                int groupPosition = groupTable.get((int) sort);

                if (groupPosition <= groups.size() - 1) {
                    groups.get(groupPosition).add(friend);
                }
            }
        }

        resetPartitions(groups);

        this.friendFilter = new FriendFilter(friends);
    }

    /**
     * groupFriends runs before inflater is set. If context is null, inflater stays null, and
     * newChildView and newGroupView dereference it.
     */
    public FriendListAdapter(Context context, List<FriendEntity> friends) {
        super(context);
        this.groupFriends(friends);

        cachedViews = new ArrayList<View>();

        if (context != null) {
            this.inflater = LayoutInflater.from(context);
        }
    }

    public static class ViewHolder {
        public TextView nameText;

        public AsyncImageView icon;

        public CheckBox checkBox;

        public FriendEntity friend;

        public String content;
    }

    public void releaseViews() {
        if (cachedViews != null) {
            cachedViews.clear();
            cachedViews = null;
        }
    }

    public void updateCheckBox(String id, CheckBox checkBox) {

    }

    @Override
    protected void bindView(View view, int partition, Object item) {
        final FriendEntity friend = (FriendEntity) item;
        bindFriend(view, partition, friend);
    }

    @Override
    protected View newChildView(Context context, int partition, List items, int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.de_item_friendlist, parent, false);

        ViewHolder holder = new ViewHolder();

        initHolder(view, holder, position, items);

        view.setTag(holder);

        return view;
    }

    @Override
    protected void bindChildView(View view, int partition, List items, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        TextView nameText = holder.nameText;
        AsyncImageView icon = holder.icon;
        CheckBox checkBox = holder.checkBox;
        // position indexes this partition's own item list, not the whole adapter.
        FriendEntity friend = (FriendEntity) items.get(position);

        nameText.setText(friend.getName());
        icon.setResource(new Resource(friend.getPic_url()));
        // The icon is tagged with the row's position inside its partition.
        icon.setTag(position);
        holder.friend = friend;
    }

    @Override
    protected View newGroupView(Context context, int partition, List items, ViewGroup parent) {
        // The tag is the index TextView itself; bindGroupView checks that the tag is non-null
        // before casting it.
        View view = inflater.inflate(R.layout.de_item_friend_index, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.index);
        view.setTag(textView);
        return view;
    }

    @Override
    protected void bindGroupView(View view, int partition, List items) {
        Object tag = view.getTag();
        if (tag != null) {
            TextView textView = (TextView) tag;
            // Reading item 0 is valid because a group is only ever created together with its first
            // friend.
            FriendEntity friend = (FriendEntity) items.get(0);
            textView.setText(String.valueOf(friend.getSort()));
        }
    }

    @Override
    protected View newView(Context context, int partition, ViewGroup parent) {
        return null;
    }

    protected void bindFriend(View view, final int partition, final FriendEntity friend) {
    }

    @Override
    protected SectionIndexer createSectionIndexer(Partition[] partitions) {
        return new FriendSectionIndexer(partitions);
    }

    /**
     * Stored as the header's tag so that the index lookup and the capture of its original colors
     * happen once. The saved state list lets a fully opaque header get its original colors back.
     */
    class PinnedHeaderCache {
        TextView indexText;
        ColorStateList textColors;
        Drawable background;

    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        PinnedHeaderCache cache = (PinnedHeaderCache) header.getTag();

        if (cache == null) {
            cache = new PinnedHeaderCache();
            cache.indexText = (TextView) header.findViewById(R.id.index);
            cache.textColors = cache.indexText.getTextColors();
            cache.background = header.getBackground();

            header.setTag(cache);
        }

        // If sectionOf returns -1, the header keeps whatever it showed before.
        int section = sectionOf(position);

        if (section != -1) {
            String title = (String) getSectionIndexer().getSections()[section];
            cache.indexText.setText(title);

            if (alpha == 255) {
                cache.indexText.setTextColor(cache.textColors);

            } else {
                // For example, alpha 128 with a default color of 0xFF336699 gives argb(128, 0x33,
                // 0x66, 0x99). While fading, only the default color is kept, not the other states
                // in the list.
                int textColor = cache.textColors.getDefaultColor();
                cache.indexText.setTextColor(Color.argb(alpha, Color.red(textColor), Color.green(textColor),
                        Color.blue(textColor)));
            }
        }
    }

    /**
     * The contains check keeps cachedViews free of duplicates when the same view is set up again.
     */
    protected void initHolder(View view, ViewHolder holder, int position, List< FriendEntity > items) {
        AsyncImageView icon = (AsyncImageView) view.findViewById(R.id.de_ui_friend_icon);
        if (cachedViews != null) {
            if (!cachedViews.contains(view)) {
                cachedViews.add(view);
            }
        }

        holder.nameText = (TextView) view.findViewById(R.id.de_ui_friend_name);
        holder.checkBox = (CheckBox) view.findViewById(R.id.de_ui_friend_checkbox);
        holder.icon = icon;
    }

    @Override
    public Filter getFilter() {
        return friendFilter;
    }

    /**
     * The matching itself comes from PinyinFilterList; this subclass only turns the results into
     * partitions.
     */
    class FriendFilter extends PinyinFilterList<FriendEntity> {

        public FriendFilter(List<FriendEntity> originalList) {
            super(originalList);
        }

        /**
         * <p>Invoked in the UI thread to publish the filtering results in the
         * user interface.</p>
         *
         * @param constraint The constraint used to filter the data
         * @param results    The results of the filtering operation
         * @see #filter(CharSequence)
         * @see #performFiltering(CharSequence)
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<FriendEntity> resultList = (List<FriendEntity>) results.values;
            // Null results count as an empty match, which gives zero groups and leads to the
            // invalidated branch.
            if (resultList == null) {
                resultList = new ArrayList<>();
            }

            Map<Integer/* sort */, Integer/* group position */> groupTable = new HashMap<Integer, Integer>();
            List<List<FriendEntity>> groups = new ArrayList<>();

            for (FriendEntity friend : resultList) {
                char sort = friend.getSort();

                if (!groupTable.containsKey((int) sort)) {
                    groups.add(new ArrayList<FriendEntity>());
                    int groupPosition = groups.size() - 1;
                    groups.get(groupPosition).add(friend);

                    groupTable.put((int) sort, groupPosition);
                } else {
                    int groupPosition = groupTable.get((int) sort);

                    if (groupPosition <= groups.size() - 1) {
                        groups.get(groupPosition).add(friend);
                    }
                }
            }

            resetPartitions(groups);
            // With matches the adapter reports a change; with none it reports invalidation. Both
            // overrides rebuild the section indexer from the new partitions first.
            if (groups.size() > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    public interface OnFilterFinished {
        void onFilterFinished();
    }
}
