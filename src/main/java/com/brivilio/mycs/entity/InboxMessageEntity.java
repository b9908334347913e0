package com.brivilio.mycs.entity;

/**
 * A message in the inbox: the message, with its id, the sender's user name, and the task it brings (hasTask 0: none).
 */
public class InboxMessageEntity extends MessageEntity {

    private String id;
    private String fromUserName;
    private int hasTask;
    private TaskMailEntity entity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getHasTask() {
        return hasTask;
    }

    public void setHasTask(int hasTask) {
        this.hasTask = hasTask;
    }

    public TaskMailEntity getEntity() {
        return entity;
    }

    public void setEntity(TaskMailEntity entity) {
        this.entity = entity;
    }
}
