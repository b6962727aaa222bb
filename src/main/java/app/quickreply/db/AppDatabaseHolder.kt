/*
 * Holds one Room database for the app, built from the application context. A schema change without
 * a migration makes Room drop and rebuild the tables, losing stored rows.
 */
package app.quickreply.db

import androidx.room.Room
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.db.AppDatabase

object AppDatabaseHolder {
    var database = Room.databaseBuilder(
        DralerelApplication.instance.applicationContext,
        AppDatabase::class.java,
        "Dralerel.db"
    ).fallbackToDestructiveMigration().build();


    @JvmStatic
    fun getQuickReplyDao():QuickReplyDao{
        return database.signInDao()
    }
}
