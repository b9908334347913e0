/*
 * Carries the mall search criteria across Android component boundaries by implementing Parcelable.
 * writeToParcel flattens the keyword, the status and the nested category's three fields into five
 * strings. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a mall search looks in: the category (id, parent, type), the keyword and the status; it goes to the
 * result fragments in their arguments.
 */
public class SearchMallCategoryEntity implements Parcelable {

    private String keyword;
    private String status;
    /**
     * Created eagerly and has no setter, so getCategoryEntity never returns null and callers
     * change the category by calling its setters in place.
     */
    private CategoryEntity categoryEntity = new CategoryEntity();

    public SearchMallCategoryEntity() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    /** The category searched in. */
    public static class CategoryEntity {

        private String id;
        private String parentId;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Field initializers run before this body, so categoryEntity already exists when its setters
     * are called. The read order must mirror writeToParcel exactly, or values land in the wrong
     * fields.
     */
    protected SearchMallCategoryEntity(Parcel in) {
        keyword = in.readString();
        status = in.readString();
        categoryEntity.setId(in.readString());
        categoryEntity.setParentId(in.readString());
        categoryEntity.setType(in.readString());
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(status);
        // CategoryEntity is not Parcelable itself, so its fields are written one by one; null
        // strings are written and read back as null.
        dest.writeString(categoryEntity.getId());
        dest.writeString(categoryEntity.getParentId());
        dest.writeString(categoryEntity.getType());
    }

    public static final Creator<SearchMallCategoryEntity> CREATOR = new Creator<SearchMallCategoryEntity>() {
        @Override
        public SearchMallCategoryEntity createFromParcel(Parcel source) {
            return new SearchMallCategoryEntity(source);
        }

        @Override
        public SearchMallCategoryEntity[] newArray(int size) {
            return new SearchMallCategoryEntity[size];
        }
    };
}
