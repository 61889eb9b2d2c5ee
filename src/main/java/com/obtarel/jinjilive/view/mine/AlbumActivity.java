/*
 * Shows the logged-in user's photo album as a three-column grid, where the user can add photos
 * from a picker and delete checked ones. init asks for the list through loadAlbum. Its reply
 * replaces mList and builds a new adapter. Adding a photo runs onClick, then the picker,
 * onActivityResult, uploadAvatar, addAlbum and finally loadAlbum, so the whole grid is fetched
 * again after each added photo. The right-hand title text toggles between an edit state, where
 * each item's visible flag is VISIBLE, and a delete pass that removes checked items locally and
 * sends one deleteAlbum request per item. mList and albumAdapter are shared by all of these paths.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.okgo.DialogCallback;
import com.obtarel.httpokgo.http.pic.ImageUtil;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonAlbum;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.bean.UploadImgBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.AlbumAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.person_album_recyclerview)
    RecyclerView personAlbumRecyclerview;
    @BindView(R.id.mine_person_album)
    ImageView minePersonAlbum;
    /**
     * Backing list for the grid. loadAlbum swaps in the server's list object, and onClick removes
     * entries from it in place, so code must read the field each time rather than keep a reference
     * to it.
     */
    List<GsonAlbum.DataBean> mList = new ArrayList<>();
    private AlbumAdapter albumAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_person_album;
    }

    @Override
    protected void init() {
        tvTitle.setText("相册");
        rightTxt.setText("编辑");
        rightTxt.setVisibility(View.VISIBLE);
        // Gives albumAdapter a non-null value before the first reply, so notifyDataSetChanged in
        // onClick can run. The grid's layout manager and adapter are attached only in loadAlbum,
        // which replaces this instance.
        albumAdapter = new AlbumAdapter(AlbumActivity.this, mList);
        loadAlbum();//接口请求
    }

    ImageUtil mImageUtil;

    public static final int CHOOSE_REQUEST = 188;

    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the URL of the most recently uploaded image. uploadAvatar sets it just before passing
     * it to addAlbum.
     */
    String getPic_path = "";

    /**
     * Evaluated once per instance. It decides which LocalMedia path onActivityResult uploads.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", requestCode + "");
        // Only results with request code CHOOSE_REQUEST are handled. Each selected item starts its
        // own upload, so N selected items give N upload and add request pairs, and the album is
        // reloaded after each successful add. An empty selection uploads nothing.
        switch (requestCode) {
            case CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    for (LocalMedia lm : selectList) {
                        // On Android Q and later the picker's Android-Q path is uploaded instead
                        // of getPath.
                        if (isAndroidQ) {
                            uploadAvatar(lm.getAndroidQToPath());
                        } else {
                            uploadAvatar(lm.getPath());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Second step of adding a photo: registers an already uploaded image URL in the user's album.
     * On code 999 the full list is fetched again; on any other code the server message is shown as
     * a toast.
     */
    private void addAlbum(String img_url) {
        // user_id comes from the stored login info. Each request method in this class repeats the
        // same lookup.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/info/addalbum")
                .tag(this)
                .params("user_id", user_id)
                .params("img_url", img_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonManDetail reply = JSON.parseObject(body, GsonManDetail.class);
                        if (reply.getCode() == 999) {
                            loadAlbum();
                        } else {
                            ToastUtils.s(AlbumActivity.this, reply.getMsg());
                        }
                    }
                });
    }

    /**
     * First step of adding a photo. It uploads the local file and hands the returned URL to
     * addAlbum. DialogCallback shows a progress dialog while the request runs.
     */
    public void uploadAvatar(String path) {
        File file = new File(path);
        OkGo.<String>post(HttpNet.host + "/api/other/uploadimages")
                .tag(this)
                .params("file", file)
                .execute(new DialogCallback<String>(AlbumActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UploadImgBean uploadImgBean = JSON.parseObject(response.body(), UploadImgBean.class);
                        // On code 999 the returned URL is stored and handed to addAlbum. On any
                        // other code the server message is shown and no album entry is created.
                        if (uploadImgBean.getCode() == 999) {
                            String newUrl = uploadImgBean.getData().getUrl();
                            getPic_path = newUrl;

                            addAlbum(getPic_path);
                        } else {
                            ToastUtil.toastShortMessage(uploadImgBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    //相册列表
    private void loadAlbum() {
        // Fetches the album list. On code 999 the reply's list becomes mList, every item's visible
        // flag is reset to GONE so the grid opens outside edit mode, and a new 3-column
        // GridLayoutManager and a new adapter are attached. An empty list still attaches an empty
        // grid and shows a toast. Replies with other codes change nothing on screen.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/info/albumlist")
                .tag(this)
                .params("user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonAlbum reply = JSON.parseObject(body, GsonAlbum.class);
                        if (reply.getCode() == 999) {
                            mList = reply.getData();
                            if (mList.size() == 0) {
                                ToastUtils.s(AlbumActivity.this, "还没有上传相片");
                            }
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setVisible(View.GONE);
                            }
                            personAlbumRecyclerview.setLayoutManager(new GridLayoutManager(AlbumActivity.this, 3));
                            albumAdapter = new AlbumAdapter(AlbumActivity.this, mList);
                            personAlbumRecyclerview.setAdapter(albumAdapter);
                        }
                    }
                });
    }

    @OnClick({R.id.img_back, R.id.mine_person_album, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.mine_person_album:
                // Opens the picker limited to one image. The chosen file comes back through
                // onActivityResult.
                mImageUtil = ImageUtil.getInstance(AlbumActivity.this);
                mImageUtil.maxSelectNum = 1;
                mImageUtil.albumCamera();//从相册中选择

                break;
            case R.id.right_txt:
                // The right text is a two-state toggle keyed on its current label. A tap on "编辑"
                // switches the label to "删除" and sets each item's visible flag to VISIBLE, then
                // redraws.
                if (rightTxt.getText().equals("编辑")) {
                    rightTxt.setText("删除");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setVisible(View.VISIBLE);
                    }
                    albumAdapter.notifyDataSetChanged();
                } else if (rightTxt.getText().equals("删除")) {
                    rightTxt.setText("编辑");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setVisible(View.GONE);
                        if (mList.get(i).isChecked()) {
                            deleteAlbum(String.valueOf(mList.get(i).getAlbum_id()));
                            mList.remove(i);
                            // Stepping i back makes the loop look at the element that shifted into
                            // index i. For example, with items A, B, C and A checked, A is removed
                            // at i=0, i becomes -1, the loop raises it to 0, and B is examined
                            // next.
                            i--;
                        }
                    }
                    albumAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void deleteAlbum(String album_id) {
        // Deletes one album entry by id. On code 999 it only resets the visible flags and redraws,
        // because onClick has already removed the item from mList. On another code the server
        // message is shown, and the item stays absent locally until the next loadAlbum.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/info/delalbum")
                .tag(this)
                .params("user_id", user_id)
                .params("album_id", album_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonAlbum reply = JSON.parseObject(body, GsonAlbum.class);
                        if (reply.getCode() == 999) {
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setVisible(View.GONE);
                            }
                            albumAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toastShortMessage(reply.getMsg());
                        }
                    }
                });
    }

}
