// Stand-in for DanmakuFlameMaster's danmaku item (not served): the text and how it is drawn.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public final int type;
    public CharSequence text;
    public int textColor;
    public float textSize;

    public BaseDanmaku(int type) {
        this.type = type;
    }
}
