/*
 * Posts app events to each Observer registered on the instance that getInstance shares. Each
 * public method builds a SessionInfo whose count names the kind and whose other fields carry the
 * data, then post marks the object changed and notifies. Observers run synchronously on the
 * caller's thread. Several methods are aliases that post the same kind, so observers cannot tell
 * which one was called. The field a value travels in depends on the kind, and each observer must
 * read the fields that its kind sets.
 */
package com.brivilio.mycs;

import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CaseCenterEntity;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.entity.HonourEntity;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.JoinMember;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.entity.SelectTreeEntity;

import java.util.ArrayList;
import java.util.Observable;

/**
 * The older version's event hub between screens: each call tells the observers (screens, adapters, services
 * that called {@link #addObserver}) what happened, as a {@link SessionInfo} whose count is the kind of event
 * and whose other fields carry its data. Observers act on the kinds they know and pass over the rest.
 */
public class Session extends Observable {

    // kinds of event (SessionInfo.getCount())
    private static final int RECEIVER_TREE_REMOVED = 1;
    private static final int RECEIVER_REMOVED = 2;
    private static final int NEW_MESSAGES = 4;
    private static final int MESSAGE_SENT = 5;
    private static final int MEMBERS_CHANGED = 6;
    private static final int TASKS_CHANGED = 7;
    private static final int MESSAGE_DELETED = 9;
    private static final int TASK_STATE_CHANGED = 10;
    private static final int MESSAGE_REMOVED = 11;
    private static final int INTRODUCTION = 14;
    private static final int COMMUNICATE_REPLY = 19;
    private static final int CASE_REPLY = 20;
    private static final int SEARCH_CANCELLED = 22;
    private static final int SEARCH_HISTORY_CHANGED = 23;
    private static final int LOGGED_IN = 25;
    private static final int ACCOUNT_REFRESH = 35;
    private static final int JOIN_MEMBER = 37;
    private static final int JOIN_MEMBERS = 38;
    private static final int EDIT_MODE = 40;
    private static final int DELETE_FAVORITES = 41;
    private static final int SELECT_ALL = 42;
    private static final int CACHE_FINISHED = 43;
    private static final int CACHE_PROGRESS = 46;
    private static final int COVER_CHANGED = 48;
    private static final int VIDEOS_DELETED = 54;
    private static final int PLAYER_LEFT = 55;
    private static final int CACHE_COUNT = 57;
    private static final int CACHE_EMPTY = 59;
    private static final int CACHE_SELECTION = 60;
    private static final int PAID = 64;

    /**
     * Created lazily by getInstance, which is synchronized so that two threads calling it first at
     * the same moment still get one instance.
     */
    private static Session instance;

    public static synchronized Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    /**
     * A fresh SessionInfo is built for each event, so an observer that keeps one never sees a
     * later event's fields.
     */
    private static SessionInfo info(int count) {
        SessionInfo info = new SessionInfo();
        info.setCount(count);
        return info;
    }

    /**
     * setChanged must come first, because Observable.notifyObservers does nothing unless the
     * changed flag is set; it clears the flag before calling observers, so each post reaches them
     * once.
     */
    private void post(SessionInfo info) {
        setChanged();
        notifyObservers(info);
    }

    private void post(int count) {
        post(info(count));
    }

    // ---- account

    public void notifyLoggedIn() {
        post(LOGGED_IN);
    }

    /**
     * Posts the same LOGGED_IN kind as notifyLoggedIn.
     */
    public void notifyLogin() {
        post(LOGGED_IN);
    }

    /** The signed-in account is to be read again (the person page). */
    public void refreshSession() {
        post(ACCOUNT_REFRESH);
    }

    /**
     * The URL travels as the payload, which is typed Object, so observers of COVER_CHANGED cast it
     * back to String.
     */
    public void setCoverUrl(String url) {
        SessionInfo info = info(COVER_CHANGED);
        info.setPayload(url);
        post(info);
    }

    public void setNewMsgEntity(NewMsgEntity newMsg) {
        SessionInfo info = info(NEW_MESSAGES);
        info.setPayload(newMsg);
        post(info);
    }

    public void updateAfterPay() {
        post(PAID);
    }

    /** A home page's introduction and honours. */
    public void saveIntroduction(String introduction, ArrayList<HonourEntity> honours) {
        // Both fields are used here: the introduction string goes in text and the honours list
        // goes in payload.
        SessionInfo info = info(INTRODUCTION);
        info.setText(introduction);
        info.setPayload(honours);
        post(info);
    }

    public void setIntroduction(String introduction, ArrayList<HonourEntity> honours) {
        saveIntroduction(introduction, honours);
    }

    // ---- search

    public void cancelSearch() {
        post(SEARCH_CANCELLED);
    }

    public void notifySearchHistoryChanged() {
        post(SEARCH_HISTORY_CHANGED);
    }

    // ---- messages

    public void notifyMessageSent() {
        post(MESSAGE_SENT);
    }

    public void onMessageDeleted() {
        post(MESSAGE_DELETED);
    }

    /**
     * Posts MESSAGE_DELETED, the same kind as onMessageDeleted, with no data.
     */
    public void update() {
        post(MESSAGE_DELETED);
    }

    /** A message taken off a list: mode 0 inbox, 1 outbox. */
    public void removeMessage(int mode, String messageId) {
        // The list is given by itemType; for example removeMessage(1, id) reaches observers with
        // itemType 1 for the outbox and the id as the payload.
        SessionInfo info = info(MESSAGE_REMOVED);
        info.setItemType(mode);
        info.setPayload(messageId);
        post(info);
    }

    // ---- tasks and their receivers

    /** The task list of a type (1 SOP, 2 course) changed. */
    public void notifyChange(int type) {
        // The task type goes in itemType; notifyChanged and notifyTaskChanged(int) post exactly
        // this event.
        SessionInfo info = info(TASKS_CHANGED);
        info.setItemType(type);
        post(info);
    }

    public void notifyChanged(int type) {
        notifyChange(type);
    }

    public void notifyTaskChanged(int type) {
        notifyChange(type);
    }

    /** A task was taken (played, tested): its state changed. */
    public void notifyTaskChanged() {
        // The no-argument overload posts a different kind, TASK_STATE_CHANGED, from
        // notifyTaskChanged(int); exitTask posts this same kind.
        post(TASK_STATE_CHANGED);
    }

    public void exitTask() {
        post(TASK_STATE_CHANGED);
    }

    public void removeSelected(SelectTreeEntity entity) {
        SessionInfo info = info(RECEIVER_TREE_REMOVED);
        // Receiver removals carry the entity in their own typed fields, selectTree here and
        // selectReceiver below, not in the payload.
        info.setSelectTree(entity);
        post(info);
    }

    public void removeReceiver(SelectReceiverEntity entity) {
        SessionInfo info = info(RECEIVER_REMOVED);
        info.setSelectReceiver(entity);
        post(info);
    }

    public void notifyMemberChanged() {
        post(MEMBERS_CHANGED);
    }

    public void saveJoinMember(JoinMember member) {
        SessionInfo info = info(JOIN_MEMBER);
        info.setPayload(member);
        post(info);
    }

    public void setMembersChecked(ArrayList<JoinMember> members, boolean checked) {
        // checked says whether the whole list was ticked or unticked; the list itself goes in the
        // payload.
        SessionInfo info = info(JOIN_MEMBERS);
        info.setPayload(members);
        info.setChecked(checked);
        post(info);
    }

    // ---- replies to comments

    public void sendReply(CommunicateEntity entity, String text, Comment comment) {
        SessionInfo info = info(COMMUNICATE_REPLY);
        info.setCommunicateEntity(entity);
        info.setText(text);
        info.setComment(comment);
        post(info);
    }

    /**
     * Overloaded by entity type: a CommunicateEntity gives COMMUNICATE_REPLY, and a
     * CaseCenterEntity gives CASE_REPLY below.
     */
    public void sendComment(CommunicateEntity entity, String text, Comment comment) {
        sendReply(entity, text, comment);
    }

    public void replyComment(CaseCenterEntity entity, String text, Comment comment) {
        SessionInfo info = info(CASE_REPLY);
        info.setCaseCenter(entity);
        info.setText(text);
        info.setComment(comment);
        post(info);
    }

    public void sendComment(CaseCenterEntity entity, String text, Comment comment) {
        replyComment(entity, text, comment);
    }

    // ---- favourites (tab 0 videos, 1 doctors, 2 hospitals)

    public void setEditMode(int tab, boolean editMode) {
        SessionInfo info = info(EDIT_MODE);
        // The tab index is boxed into the payload as an Integer, with the edit flag in checked;
        // for example setEditMode(1, true) tells observers that the doctors tab entered edit mode.
        info.setPayload(tab);
        info.setChecked(editMode);
        post(info);
    }

    public void deleteFavorites(int tab) {
        SessionInfo info = info(DELETE_FAVORITES);
        info.setPayload(tab);
        post(info);
    }

    public void setAllSelected(int tab, boolean selected) {
        SessionInfo info = info(SELECT_ALL);
        info.setPayload(tab);
        info.setChecked(selected);
        post(info);
    }

    // ---- the player

    /** The player was left: the course screens read their progress again. */
    public void notifyPlayerExit() {
        SessionInfo info = info(PLAYER_LEFT);
        // checked is always true for this kind; cancelAll and clear post the same event.
        info.setChecked(true);
        post(info);
    }

    public void cancelAll() {
        notifyPlayerExit();
    }

    public void clear() {
        notifyPlayerExit();
    }

    // ---- the video cache

    public void updateProgress(CacheVideoEntity entity, int increment, int completedSize, int fileSize) {
        // The three numbers go into reused fields: increment in status, completed size in mode and
        // file size in itemType. For example updateProgress(e, 512, 2048, 8192) gives status 512,
        // mode 2048 and itemType 8192, so an observer can show 2048 of 8192, a quarter done.
        SessionInfo info = info(CACHE_PROGRESS);
        info.setPayload(entity);
        info.setStatus(increment);
        info.setMode(completedSize);
        info.setItemType(fileSize);
        post(info);
    }

    public void notifyCacheFinished() {
        post(CACHE_FINISHED);
    }

    public void setCacheCount(int count) {
        SessionInfo info = info(CACHE_COUNT);
        // The count travels in itemType, like the file size of CACHE_PROGRESS; notifyCacheCount
        // posts the same event.
        info.setItemType(count);
        post(info);
    }

    public void notifyCacheCount(int count) {
        setCacheCount(count);
    }

    public void notifyCacheEmpty() {
        post(CACHE_EMPTY);
    }

    public void notifySelectionChanged() {
        post(CACHE_SELECTION);
    }

    public void notifyVideosDeleted(ArrayList<CacheVideoEntity> videos) {
        SessionInfo info = info(VIDEOS_DELETED);
        info.setPayload(videos);
        post(info);
    }
}
