/*
 * Locates the file behind the preferences DataStore, using the same name DataStoreProvider creates
 * it under.
 */
package files

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import datastore.DataStoreProvider
import java.io.File

object AppFiles {
    @JvmStatic
    fun fileFor(context: Context): File = context.preferencesDataStoreFile(DataStoreProvider.NAME)
}
