// Stand-in for DanmakuFlameMaster's danmaku view type (not served): a view that shows danmaku.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {
    void addDanmaku(BaseDanmaku item);
}
