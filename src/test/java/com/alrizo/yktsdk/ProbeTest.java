package com.alrizo.yktsdk;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.alrizo.yktsdk.home.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void dump(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + " " + Ykt.texts(a));
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        if (rv != null) System.out.println("   rv h=" + rv.getHeight() + " children=" + rv.getChildCount() + " items=" + (rv.getAdapter()==null?-1:rv.getAdapter().getItemCount()));
    }
    @Test
    public void probe() {
        Ykt.reset();
        YktSdkActivity sdk = Ykt.sdk();
        dump(sdk);
        Ykt.click(sdk, R.id.ll_choice);
        TikuChoiceActivity one = Ykt.next(sdk, TikuChoiceActivity.class);
        dump(one);
        RecyclerView rv = one.findViewById(R.id.recyclerview);
        rv.getChildAt(0).findViewById(R.id.ll_main).performClick();
        TikuChoiceTwoActivity two = Ykt.next(one, TikuChoiceTwoActivity.class);
        dump(two);
        rv = two.findViewById(R.id.recyclerview);
        rv.getChildAt(0).findViewById(R.id.ll_main).performClick();
        TikuChoiceNextActivity three = Ykt.next(two, TikuChoiceNextActivity.class);
        dump(three);
        rv = three.findViewById(R.id.recyclerview);
        rv.getChildAt(0).performClick();
        Ykt.settle();
        dump(three);
        Ykt.click(three, R.id.bt_3);
        SeeAnswerDetailActivity see = Ykt.next(three, SeeAnswerDetailActivity.class);
        dump(see);
        androidx.fragment.app.Fragment f = see.getSupportFragmentManager().findFragmentByTag(com.alrizo.yktsdk.home.fragment.AnswerModeFragment.class.getName());
        System.out.println("frag " + f + " " + (f==null?null:Ykt.texts(f.getView())));
        RecyclerView opts = f.getView().findViewById(R.id.recyclerview);
        System.out.println("opts h=" + opts.getHeight() + " n=" + opts.getChildCount());
        opts.getChildAt(0).performClick();
        Ykt.settle();
        System.out.println("after " + Ykt.texts(f.getView()));
        System.out.println(Ykt.server.received());
    }
}
