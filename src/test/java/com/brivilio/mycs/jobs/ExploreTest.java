package com.brivilio.mycs.jobs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    static void dump(android.view.View v, String ind) {
        String id = ""; try { id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.viewpager.widget.ViewPager || v.getClass().getName().contains("SmartRefresh")) {
            androidx.recyclerview.widget.RecyclerView.Adapter a = v instanceof androidx.recyclerview.widget.RecyclerView ? ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() : null;
            if (id.startsWith("vp_")) for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null) System.out.println("   UP " + p.getClass().getSimpleName() + " h=" + p.getHeight() + " mh=" + p.getMeasuredHeight() + " lr=" + p.isLayoutRequested());
            System.out.println(ind + v.getClass().getSimpleName() + " #" + id + " h=" + v.getHeight() + " vis=" + v.isShown() + (a != null ? " items=" + a.getItemCount() : "") + " children=" + (v instanceof android.view.ViewGroup ? ((android.view.ViewGroup) v).getChildCount() : 0));
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }
    @Test
    public void explore() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        for (String name : System.getProperty("explore.frag", "com.brivilio.mycs.ui.fragment.MainNewFragment").split(",")) {
            ContentJobs.server.reset();
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            try {
                Fragment f = (Fragment) Class.forName(name).newInstance();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
                ContentJobs.settle(); ContentJobs.settle();
                System.out.println("SHOWN " + name + ": " + ContentJobs.texts(host)); dump(host.getWindow().getDecorView(), "");
            } catch (Throwable t) { t.printStackTrace(System.out); }
            for (String r : ContentJobs.server.received()) System.out.println("RECV " + r.substring(0, Math.min(200, r.length())));
        }
    }
}
