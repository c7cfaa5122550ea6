package app.auth.store

import app.core.FileStorage
import com.belbetra.capp.sdk.api.util.Supplier
import java.nio.charset.Charset
import org.json.JSONObject

/** Loads the access token file from disk. Throws if the file is missing or JSON is corrupt. */
internal class TokenLoader(private val store: TokenStore) : Supplier<app.auth.store.AccessToken2> {
    /**
     * The `!!` throws when readFile returns null, and JSONObject throws on malformed text.
     */
    override fun supply(): app.auth.store.AccessToken2 = app.auth.store.AccessToken2(JSONObject(String(FileStorage.readFileBytes(store.context, "auth_token.json")!!, Charset.defaultCharset())))
}
