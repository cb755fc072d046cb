/*
 * Implements ItemsInfoDao by turning an ItemsInfo into one INSERT on items_info. The constructor
 * builds an insert adapter that owns the SQL and the binding of each field. insert hands that
 * adapter a connection from the database and returns the row id it produces. The adapter is made
 * once per instance and reused for every insert.
 */
package dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import entity.ItemsInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.List;

public final class ItemsInfoDao_Impl implements ItemsInfoDao {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final RoomDatabase __db;
    public final EntityInsertAdapter<ItemsInfo> __insertAdapterOfItemsInfo;

    public ItemsInfoDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfItemsInfo = new EntityInsertAdapter<ItemsInfo>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) leaves a new row's _id to AUTOINCREMENT.
                return "INSERT OR ABORT INTO `items_info` (`_id`,`name`,`unit`,`value`,`favorite`,`sort`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ItemsInfo entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Binding indexes 1 to 7 follow the column list in createQuery; reordering one
                // without the other would put values in the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getName());
                statement.bindLong(3, entity.getUnit());
                statement.bindDouble(4, entity.getValue());
                statement.bindLong(5, entity.getFavorite());
                statement.bindLong(6, entity.getSort());
                statement.bindLong(7, entity.getTimestamp());
            }
        };
    }

    @Override
    public long insert(ItemsInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Runs on a writable connection inside a transaction and blocks the calling thread until
        // the new id is back.
        return DBUtil.performBlocking(this.__db, false, true, connection -> this.__insertAdapterOfItemsInfo.insertAndReturnId(connection, item));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Empty because every mapped field is a number or text, which needs no type converter.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
