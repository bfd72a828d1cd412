/*
 * Lazily supplies a per-context resource chosen by kind: kinds 0 and 1 both return the file from
 * AppFiles.fileFor, and any other kind returns the DataStore delegate's value for the first
 * declared property.
 */
package app.action

import android.content.Context
import androidx.datastore.core.DataStore
import datastore.DataStoreProperties
import datastore.DataStoreProvider
import files.AppFiles

class ContextLambda(private val context: Context , private val kind : Int ) : () -> Any? {
    private fun runAction(): Any {
        if (kind == 0){
            return  AppFiles.fileFor(context)
        }else if (kind ==1){
            return AppFiles.fileFor(context)

        }
        return DataStoreProvider.dataStoreDelegate.getValue(context, DataStoreProperties.properties[0]) as DataStore<*>
    }

    override fun invoke(): Any {
        return runAction()
    }
}
