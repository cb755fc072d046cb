package dao;

import androidx.room.Dao;
import androidx.room.Insert;

import entity.ItemsInfo;

/**
 * Insert-only. ItemsInfoDao_Impl implements it against items_info.
 */
@Dao
public interface ItemsInfoDao {

    /**
     * Inserts the row and returns its new _id.
     */
    @Insert
    long insert(ItemsInfo item);
}
