/*
 * Carries the seven values that ItemsInfoDao_Impl binds into one items_info insert; only unit and
 * value can be changed after construction.
 */
package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of items_info, as DatabaseManager_Impl creates the table.
 */
@Entity(tableName = "items_info")
public final class ItemsInfo {
    /**
     * Stays 0 until stored; the insert turns 0 into NULL so the database picks the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;
    private String name = "";
    private int unit;
    private double value;
    private int favorite;
    private int sort;
    /**
     * Set to the construction time in milliseconds, and the insert always binds it, so that value
     * is what gets stored.
     */
    @ColumnInfo(defaultValue = "CURRENT_TIMESTAMP")
    private long timestamp = System.currentTimeMillis();

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getUnit() {
        return this.unit;
    }

    public final void setUnit(int unit) {
        this.unit = unit;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    public final int getFavorite() {
        return this.favorite;
    }

    public final int getSort() {
        return this.sort;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
