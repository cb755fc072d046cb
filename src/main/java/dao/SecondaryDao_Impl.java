/*
 * Implements the empty SecondaryDao by only keeping the database it is given, so it runs no
 * queries; a null database is rejected in the constructor.
 */
package dao;

import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.List;

public final class SecondaryDao_Impl implements SecondaryDao {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final RoomDatabase __db;

    public SecondaryDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * No fields are mapped here, so no type converters are needed.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
