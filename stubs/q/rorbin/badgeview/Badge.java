// Stand-in for BadgeView (qstumn, q.rorbin.badgeview.Badge): the badge calls the code chains on QBadgeView.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge bindTarget(View view);

    Badge setBadgeNumber(int number);

    Badge setExactMode(boolean exact);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
