/*
 * Renders comment entries in a multi-type RecyclerView list. Each entry's item type picks one of
 * seven row layouts, and the row is filled with title, text, counters, an audit badge and media
 * thumbnails. Row taps start network calls through RxManager and MostlyService. A like flips the
 * entry's liked flag and count in place, and a delete asks for confirmation and then posts a
 * refresh event on EventBus. A body tap fetches admin status before opening CommentDetailActivity,
 * and when the list is not the viewer's own, a more button loads report types into a
 * ReportPopupWindow whose choice is submitted through jubao.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.newcomment.CommentDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each CommentDetail reports an item type from 0 to 6, and the base adapter uses it to choose
 * among the layouts registered in the constructor. Only these seven types have a layout, so
 * entries must stay within that range.
 */
public class HomepageCommentAdapter extends BaseMultiItemQuickAdapter<CommentInfoBean.CommentDetail, BaseViewHolder> {
    public static final String TAG = "TT22";
    /**
     * Used by every network subscriber and by all UI work here: dialogs, toasts, the video intent,
     * the image preview and the detail screen. getReportType casts it to Activity, so the report
     * popup needs an Activity context.
     */
    Context context;
    public static final String FANS = "fans";
    public static final String COLLECT = "collect";
    /**
     * Holds the report popup currently on screen, or null. getReportType dismisses and drops any
     * earlier one before creating the next, and jubao dismisses and clears it once the report
     * reply arrives, whether or not it succeeded. At most one popup is referenced at a time.
     */
    ReportPopupWindow popupWindow;
    OnVideoListenner onVideoListenner;
    /**
     * Fixed at construction and applied to every row. True shows ll_right and hides iv_more. False
     * hides ll_right and shows iv_more wired to the report flow.
     */
    boolean isMyself;

    /**
     * 初始化并注册各条目布局文件
     *
     * @param data
     */
    public HomepageCommentAdapter(@Nullable List<CommentInfoBean.CommentDetail> data, Context context, boolean isMyself) {
        // Hands the list to the base adapter, which reads each entry's item type to choose the
        // layout for its row.
        super(data);
        this.context = context;
        this.isMyself = isMyself;
        // Types 0 to 5 line up with the switch cases in convert that fill that many image slots.
        // Case 0 fills none and case 3 fills iv_1 to iv_3. Case 5 fills five, or six when six or
        // more images exist.
        addItemType(0, R.layout.layout_comment_hp_item_0);
        addItemType(1, R.layout.layout_comment_hp_item_1);
        addItemType(2, R.layout.layout_comment_hp_item_2);
        addItemType(3, R.layout.layout_comment_hp_item_3);
        addItemType(4, R.layout.layout_comment_hp_item_4);
        addItemType(5, R.layout.layout_comment_hp_item_5);
        // Type 6 gets its own layout. Convert fills it with plain text, an avatar and one image
        // instead of the expandable text, counters and listeners used by the other types.
        addItemType(6, R.layout.layout_comment_item_ad);
    }

    public void setOnVideoListenner(OnVideoListenner o) {
        onVideoListenner = o;
    }

    public interface OnVideoListenner {
        void play(View view);
    }


    /**
     * Runs for each row the list binds, recycled rows included, so any view state that differs
     * between items has to be set again on every call. The isMyself block runs first for every
     * type, then the switch fills the type's layout. Each listener captures this call's
     * personalEntity and helper, so a later tap acts on the item bound at that moment.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void convert(@NonNull BaseViewHolder helper, CommentInfoBean.CommentDetail personalEntity) {
        // Both views get an explicit visibility in each branch. A recycled row therefore never
        // keeps the other mode's arrangement, even though isMyself is the same for all rows.
        if (isMyself) {
            helper.getView(R.id.ll_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.ll_right).setVisibility(View.GONE);
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
            // Reporting does not open a popup directly. It first fetches the report reasons under
            // a fixed key, and the popup appears only after that request returns a non-empty list.
            helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured entry supplies the comment id that jubao later submits.
                    getReportType("COMMENT_REPORT_TYPE", personalEntity);
                }
            });
        }

        // Every view id used in a case must exist in the layout registered for that type, because
        // getView looks the id up inside the row's inflated view.
        switch (personalEntity.getItemType()) {
            case 0:
                // Titles longer than 10 characters are cut to their first 10 and followed by an
                // ellipsis, after a leading #. A 14-character title becomes # plus 10 characters
                // plus ..., 14 characters shown in all, while a title of exactly 10 is shown
                // whole. getObjTitle must not return null, since length() is called on it
                // directly.
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                // Counts are appended to an empty string so they reach setText as text. A bare int
                // would be taken as a string resource id instead.
                helper.setText(R.id.tv_comment_num, "" + personalEntity.getCommentNum());
                helper.setText(R.id.tv_dianzan_num, "" + personalEntity.getLikeNum());
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);
                // The audit status picks the badge on iv_nocheck. Values 0 to 3 each map to a
                // drawable, 4 clears the background with resource 0, and any other value leaves
                // the background as it was.
                int auditStatus = personalEntity.getAuditStatus();

                if (auditStatus == 1) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_shenhebu);
                } else if (auditStatus == 2) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_weigui);
                } else if (auditStatus == 3) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_managedelete);
                } else if (auditStatus == 4) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(0);
                } else if (auditStatus == 0) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.dl_icon_shenhezhong);
                }
                // helper.getView runs at tap time, inside onClick, so like receives this row's own
                // icon and counter to update once the reply arrives.
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, (TextView) helper.getView(R.id.tv_dianzan_num));
                    }
                });
                // Each tap builds a fresh ConfirmDialog. Only the sure callback leads to delete;
                // cancel does nothing and leaves the row as it is.
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                // The id goes out as a decimal string. A successful reply posts a
                                // refresh event rather than removing the row from this adapter's
                                // list.
                                delete(personalEntity.getId() + "");

                            }

                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
                    }
                });
                // In this case the row body opens the detail flow only when the audit status is 4,
                // and taps on rows with any other status do nothing. auditStatus can be captured
                // here because it is never reassigned after its declaration.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (auditStatus == 4) {
                            // Object id and type are turned into strings by appending them to an
                            // empty string before the request is sent.
                            getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);
                        }

                    }
                });

                break;
            case 1:
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, "" + personalEntity.getCommentNum());
                helper.setText(R.id.tv_dianzan_num, "" + personalEntity.getLikeNum());
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);
                // This case maps statuses 1 to 4. A status of 0 has no branch, so the badge keeps
                // its current background.
                int auditStatus1 = personalEntity.getAuditStatus();

                if (auditStatus1 == 1) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_shenhebu);
                } else if (auditStatus1 == 2) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_weigui);
                } else if (auditStatus1 == 3) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_managedelete);
                } else if (auditStatus1 == 4) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(0);
                }
                // Only a video list of exactly one entry counts as video here. A null list, an
                // empty one or one with two or more videos falls to the image branch.
                List<CommentInfoBean.CommentDetail.VideoPlayInfo> lists = personalEntity.getVideoList();

                if (lists != null && lists.size() == 1) {
                    // The video's cover goes into the single slot, and the play overlay is shown
                    // over it to mark the slot as a video.
                    GlideUtil.loadDefault(lists.get(0).getCoverUrl(), (ImageView) helper.getView(R.id.iv_1));
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.VISIBLE);

                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(lists.get(0).getPlayURL());  //指定播放路径
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, "video/*");
                            context.startActivity(intent);
                        }
                    });

                } else {
                    // The image loads only when the list holds exactly one entry, but the tap
                    // listener below is attached in every case and opens the preview on the full
                    // list at index 0.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 1) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    }
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getInstance returns a shared preview builder. Each tap sets context,
                            // start index and list again before start, so nothing from an earlier
                            // tap carries over.
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0)
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);

                }
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, (TextView) helper.getView(R.id.tv_dianzan_num));
                    }
                });
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                delete(personalEntity.getId() + "");

                            }

                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
                    }
                });
                // Unlike case 0, a body tap here opens the detail flow whatever the audit status
                // is.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);

                    }
                });

                break;
            case 2:
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, "" + personalEntity.getCommentNum());
                helper.setText(R.id.tv_dianzan_num, "" + personalEntity.getLikeNum());
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                int auditStatus2 = personalEntity.getAuditStatus();

                if (auditStatus2 == 1) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_shenhebu);
                } else if (auditStatus2 == 2) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_weigui);
                } else if (auditStatus2 == 3) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_managedelete);
                } else if (auditStatus2 == 4) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(0);
                }
                // Two slots. With one video, iv_1 holds its cover and iv_2 holds the image when
                // exactly one exists. Without video, iv_1 and iv_2 take images 0 and 1, but only
                // when exactly two exist.
                List<CommentInfoBean.CommentDetail.VideoPlayInfo> lists2 = personalEntity.getVideoList();
                if (lists2 != null && lists2.size() == 1) {
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.VISIBLE);
                    GlideUtil.loadDefault(lists2.get(0).getCoverUrl(), (ImageView) helper.getView(R.id.iv_1));

                    // Exactly one image is expected here because the video already occupies the
                    // other slot.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 1) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_2));
                    }
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(lists2.get(0).getPlayURL());  //指定播放路径
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, "video/*");
                            context.startActivity(intent);
                        }
                    });
                    // Index 0 points into the image list, which does not include the video. The
                    // second slot therefore opens the first image.
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0)
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                } else {
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);

                    // Both slots load only for exactly two images. Their tap listeners are
                    // attached either way and open the preview at indexes 0 and 1.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 2) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    }
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(1) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                }
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, (TextView) helper.getView(R.id.tv_dianzan_num));
                    }
                });
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                delete(personalEntity.getId() + "");

                            }

                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);
                    }
                });
                break;
            case 3:
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, "" + personalEntity.getCommentNum());
                helper.setText(R.id.tv_dianzan_num, "" + personalEntity.getLikeNum());
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);
                int auditStatus3 = personalEntity.getAuditStatus();

                if (auditStatus3 == 1) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_shenhebu);
                } else if (auditStatus3 == 2) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_weigui);
                } else if (auditStatus3 == 3) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_managedelete);
                } else if (auditStatus3 == 4) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(0);
                }

                // Three slots. A single video takes iv_1, and images 0 and 1 fill iv_2 and iv_3.
                // Without video, iv_1 to iv_3 take images 0 to 2, but only when exactly three
                // exist.
                List<CommentInfoBean.CommentDetail.VideoPlayInfo> lists3 = personalEntity.getVideoList();
                if (lists3 != null && lists3.size() == 1) {
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.VISIBLE);
                    GlideUtil.loadDefault(lists3.get(0).getCoverUrl(), (ImageView) helper.getView(R.id.iv_1));

                    // Two or more images are accepted here because only two slots remain next to
                    // the video. Any further images are reached through the preview.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() >= 2) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_2));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_3));
                    }
                    // tv_zhang shows the total number of images in the list. A list of five, for
                    // example, gives 共5张 while only two thumbnails are visible beside the video.
                    if (personalEntity.getImgList() != null) {
                        ((TextView) helper.getView(R.id.tv_zhang)).setText("共" + personalEntity.getImgList().size() + "张");
                    }

                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same hand-off to an external player as in case 1, using the single
                            // video's play URL.
                            Uri uri = Uri.parse(lists3.get(0).getPlayURL());  //指定播放路径
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, "video/*");
                            context.startActivity(intent);

                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0)
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    // iv_3 shows list position 1, so its tap opens the preview at index 1, one
                    // less than the slot number, because the video sits in iv_1.
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(1)
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                } else {
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);

                    // Without video all three slots load only when the list holds exactly three
                    // images. Each slot's listener opens the preview at its own position, 0 to 2.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 3) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    }
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(1) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(2) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                }
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, (TextView) helper.getView(R.id.tv_dianzan_num));
                    }
                });
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                delete(personalEntity.getId() + "");

                            }

                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);

                    }
                });

                break;
            case 4:
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, "" + personalEntity.getCommentNum());
                helper.setText(R.id.tv_dianzan_num, "" + personalEntity.getLikeNum());
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);
                int auditStatus4 = personalEntity.getAuditStatus();

                if (auditStatus4 == 1) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_shenhebu);
                } else if (auditStatus4 == 2) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_weigui);
                } else if (auditStatus4 == 3) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(R.mipmap.iv_managedelete);
                } else if (auditStatus4 == 4) {
                    ((ImageView) helper.getView(R.id.iv_nocheck)).setBackgroundResource(0);
                }

                // Case 4 never treats the row as video. The play overlay is hidden whatever the
                // video list holds.
                List<CommentInfoBean.CommentDetail.VideoPlayInfo> lists4 = personalEntity.getVideoList();
                ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);

                // All four slots load only for exactly four images. The listeners below are
                // attached regardless and each opens the preview at its slot number minus one.
                if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 4) {
                    GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(3), (ImageView) helper.getView(R.id.iv_4));
                }
                helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview
                                .getInstance()
                                .setContext(context)
                                .setIndex(0) // 跳转的目标图片索引
                                .setImageList(personalEntity.getImgList())
                                .start();
                    }
                });
                helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview
                                .getInstance()
                                .setContext(context)
                                .setIndex(1) // 跳转的目标图片索引
                                .setImageList(personalEntity.getImgList())
                                .start();
                    }
                });
                helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview
                                .getInstance()
                                .setContext(context)
                                .setIndex(2) // 跳转的目标图片索引
                                .setImageList(personalEntity.getImgList())
                                .start();
                    }
                });
                helper.getView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview
                                .getInstance()
                                .setContext(context)
                                .setIndex(3) // 跳转的目标图片索引
                                .setImageList(personalEntity.getImgList())
                                .start();
                    }
                });
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, (TextView) helper.getView(R.id.tv_dianzan_num));
                    }
                });
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                delete(personalEntity.getId() + "");

                            }

                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);

                    }
                });

                break;
            case 5:
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, "" + personalEntity.getCommentNum());
                helper.setText(R.id.tv_dianzan_num, "" + personalEntity.getLikeNum());
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                // This type sets no audit badge. The play overlay is hidden whatever the video
                // list holds.
                List<CommentInfoBean.CommentDetail.VideoPlayInfo> lists5 = personalEntity.getVideoList();
                ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);

                // Exactly five images fill iv_1 to iv_5 and hide rl_6. Six or more fill all six
                // slots, show rl_6 and put the total in tv_zhang; nine images, for example, show
                // the first six and 共9张. Fewer than five images, or a null list, set neither
                // images nor listeners in this case.
                if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 5) {
                    GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(3), (ImageView) helper.getView(R.id.iv_4));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(4), (ImageView) helper.getView(R.id.iv_5));

                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(1) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(2) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(3) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_5).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(4) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    // rl_6 is hidden explicitly because a recycled row may have shown it for an
                    // earlier item with six or more images.
                    helper.getView(R.id.rl_6).setVisibility(View.GONE);

                } else if (personalEntity.getImgList() != null && personalEntity.getImgList().size() >= 6) {
                    // rl_6 holds the sixth slot, and the text that follows reports the full count
                    // when images go beyond what the slots show.
                    helper.getView(R.id.rl_6).setVisibility(View.VISIBLE);

                    GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(3), (ImageView) helper.getView(R.id.iv_4));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(4), (ImageView) helper.getView(R.id.iv_5));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(5), (ImageView) helper.getView(R.id.iv_6));
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(0) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(1) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(2) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(3) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_5).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(4) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    helper.getView(R.id.iv_6).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(5) // 跳转的目标图片索引
                                    .setImageList(personalEntity.getImgList())
                                    .start();
                        }
                    });
                    ((TextView) helper.getView(R.id.tv_zhang)).setText("共" + personalEntity.getImgList().size() + "张");
                }
                // The like, delete and body listeners are attached whatever the image count is,
                // unlike the slot listeners above.
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, (TextView) helper.getView(R.id.tv_dianzan_num));
                    }
                });
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConfirmDialog(context, new ConfirmDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                delete(personalEntity.getId() + "");

                            }

                            @Override
                            public void cancelCallback() {

                            }
                        }).show();
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdminStatus(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity);

                    }
                });
                break;
            case 6:
                // Type 6 uses the same shortened # title as the other types.
                if(personalEntity.getObjTitle().length()>10){
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle().substring(0,10)+ "...");
                }else {
                    helper.setText(R.id.tv_name,"#"+personalEntity.getObjTitle());
                }
                // This layout gets its content through plain setText rather than
                // ExpandableTextView, and shows the poster's avatar in img_head.
                helper.setText(R.id.tv_expand,personalEntity.getContent());
                GlideUtil.loadDefault(personalEntity.getUserAvatar(),(ImageView) helper.getView(R.id.img_head));
                // Type 6 entries need a non-null image list with at least one entry, because
                // get(0) is read without any check.
                GlideUtil.loadDefault(personalEntity.getImgList().get(0),(ImageView) helper.getView(R.id.iv_1));
                break;
        }
    }

    /**
     * 评论点赞
     *
     * @param id
     */
    private void like(String id, ImageView iv, CommentInfoBean.CommentDetail commentDetail, TextView textView) {
        // Sends the like request for the id. This method reads no count from the reply; on code 1
        // it flips the local liked flag and moves likeNum by one. A comment at 7 that was not
        // liked becomes liked at 8, and the icon and counter are then redrawn. Other codes change
        // nothing and show no message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .like(id), new RxSubscriber<Result>(context) {
            // The empty override drops the finish message and code. Only onNext decides what the
            // user sees.
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The flag is flipped first and its new value chooses the direction. An entry
                    // that was liked becomes unliked and loses one, so the displayed count follows
                    // the flag.
                    commentDetail.setLike(!commentDetail.isLike());
                    if (commentDetail.isLike()) {
                        commentDetail.setLikeNum(commentDetail.getLikeNum() + 1);
                        iv.setBackgroundResource(R.mipmap.iv_dianzan_on);
                    } else {
                        commentDetail.setLikeNum(commentDetail.getLikeNum() - 1);
                        iv.setBackgroundResource(R.mipmap.iv_dianzan_off);
                    }
                    // The count is written back as text, appended to an empty string, for the same
                    // reason as in convert.
                    textView.setText(commentDetail.getLikeNum() + "");
                }
            }
        });
    }

    /**
     * 获取管理员状态
     */
    private void getAdminStatus(String objId, String objType, CommentInfoBean.CommentDetail commentDetail) {
        // Asks for the viewer's status on the object the comment belongs to. On code 1 with a data
        // body it opens CommentDetailActivity. Code 1 without data does nothing, and any other
        // code shows the server message as a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getAdminStatus(objId, objType), new RxSubscriber<Result>(context) {


            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // getData converts the payload into AdminStatusResp. A null result ends the
                    // flow without any message.
                    AdminStatusResp data = result.getData(AdminStatusResp.class);
                    if (data != null) {
                        boolean admin = data.isAdmin();
                        boolean author = data.isAuthor();
                        boolean doula = data.isDoula();
                        boolean adStatus = data.isAdStatus();
                        // The ids are taken again from commentDetail rather than from the string
                        // parameters. The whole response object is passed on, and the last
                        // argument is a fixed 0L.
                        CommentDetailActivity.open(context, commentDetail.getId() + "", commentDetail.getObjId(),
                                commentDetail.getObjType(), data, 0L);

                    }

                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 举报信息
     */
    private void jubao(long objId, int objType, int type) {
        // Builds the report body from the object id, the object type and the reason type chosen in
        // the popup, then submits it. Success shows a fixed confirmation toast and failure shows
        // the server message.
        CommonReportRequest requestBean = new CommonReportRequest();
        requestBean.setObjId(objId);
        requestBean.setObjType(objType);
        requestBean.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .jubao(requestBean), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Unboxing to boolean requires the payload to convert to a non-null Boolean,
                    // or a NullPointerException is thrown before the toast.
                    boolean data = result.getData(Boolean.class);
                    Toast.makeText(context, "举报成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The popup is dismissed and the field cleared after every reply, so the next
                // report opens a freshly built popup.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * Loads the report reasons for the given key; this subscriber is the only one here built with
     * a loading message. On code 1 the data becomes a ReportBean list. If the list is non-empty, a
     * new ReportPopupWindow replaces any open one. An empty list shows nothing, and any other code
     * shows the server message.
     */
    private void getReportType(String key, CommentInfoBean.CommentDetail commentDetail) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getByType(key), new RxSubscriber<Result>(context, "正在加载中...") {


            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // The data is turned back into a string and reparsed with fastjson as a
                        // ReportBean array. A JSONException from malformed data is caught and only
                        // printed, so the user sees no popup and no message.
                        List<ReportBean> lists = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (lists != null && lists.size() > 0) {
                            // Any popup still open is dismissed before the field is overwritten,
                            // so two popups are never left showing at once.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new ReportPopupWindow(context, lists, new ReportPopupWindow.OnReportListener() {
                                @Override
                                public void report(View view, CommentListBean.Records record, ReportBean str, int type) {
                                    // The record and reason arguments are not read. The comment's
                                    // own id is reported with object type 1 and the type the user
                                    // chose.
                                    jubao(commentDetail.getId(), 1, type);

                                }
                            }, null);
                            // The context must be an Activity here, or the cast throws
                            // ClassCastException. Its window's decor view serves as the anchor the
                            // popup is shown against.
                            popupWindow.show(((Activity) context).getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends a mute request with the given ids and time, all passed as strings. On code 1 the
     * Boolean payload is read and nothing on screen changes. Other codes show the server message.
     */
    private void mute(String supportIds, String authorIds, String time) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .mute(supportIds, authorIds, time), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Queries the mute status with the same three string arguments. Only code 1 is handled, by
     * reading the Boolean payload, and other codes stay silent.
     */
    private void muteState(String supportIds, String authorIds, String time) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .muteStatus(supportIds, authorIds, time), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                }
            }
        });
    }

    /**
     * 删除信息
     */
    private void delete(String ids) {
        // Deletes by id string. On code 1 it posts an event instead of editing this adapter's
        // data, so the row stays until a subscriber reloads the list. Other codes show the server
        // message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .del(ids), new RxSubscriber<Result>(context) {


            @Override
            public void onFinish(String message, int code) {
            }

            @Override

            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                    // The event is a plain String on the default EventBus. Subscribers must take
                    // String events and match this exact text to react.
                    EventBus.getDefault().post("BUS_REFRESH_COMMENT");
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the jinghua request for the given ids. Code 1 reads the Boolean payload with no
     * visible change, and other codes show the server message as a short toast.
     */
    private void jinghua(String ids) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .jinghua(ids), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
