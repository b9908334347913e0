package com.brivilio.mycs.doula.player;

import android.content.Context;

/**
 * Hands out the players of the short-video list. init() keeps the application context the
 * players are made with; each getPlayer() makes one more, which its row keeps for its life.
 */
public class AliPlayerPool {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static AliyunRenderView getPlayer() {
        return new AliyunRenderView(sContext);
    }
}
