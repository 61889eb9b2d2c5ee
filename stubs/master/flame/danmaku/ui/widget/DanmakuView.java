// Stand-in for DanmakuFlameMaster's danmaku view (not served): draws each added item once across
// the view from right to left, on the next free line, over SCROLL_MS.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Unlike DanmakuFlameMaster's view, which ignores added items until it is prepared, this one needs
 * no prepare or start: each item scrolls from the moment it is added, on the next of three lines.
 */
public class DanmakuView extends View implements IDanmakuView {
    private static final long SCROLL_MS = 6000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private int nextLine;

    private static final class Item {
        final BaseDanmaku danmaku;
        final long start;
        final int line;

        Item(BaseDanmaku danmaku, long start, int line) {
            this.danmaku = danmaku;
            this.start = start;
            this.line = line;
        }
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        items.add(new Item(item, SystemClock.uptimeMillis(), nextLine));
        nextLine = (nextLine + 1) % 3;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item item = it.next();
            float progress = (now - item.start) / (float) SCROLL_MS;
            if (progress > 1) {
                it.remove();
                continue;
            }
            paint.setColor(item.danmaku.textColor);
            paint.setTextSize(item.danmaku.textSize);
            String text = String.valueOf(item.danmaku.text);
            float width = paint.measureText(text);
            float x = getWidth() - progress * (getWidth() + width);
            canvas.drawText(text, x, (item.line + 1) * item.danmaku.textSize * 1.5f, paint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
