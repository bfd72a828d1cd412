package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The app's preferences DataStore (one per process, in the file named [NAME]). */
object DataStoreProvider {
    /**
     * AppFiles.fileFor resolves the same file by this name, so renaming it leaves existing
     * settings behind.
     */
    const val NAME = "settings"

    /**
     * One delegate per file; two DataStores active on the same name in a process fail when used.
     */
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(NAME)
}

/** The properties the DataStore delegates are read through. */
object DataStoreProperties {
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(DataStoreProvider::dataStoreDelegate)
}
