/*
 * Loads the region list on demand: supply reads regions.json through the store's context, decodes
 * it to text and parses it as a JSON array of regions.
 */
package app.carstore;

import app.core.FileStorage;
import com.belbetra.capp.sdk.api.model.Region;
import com.belbetra.capp.sdk.api.util.Supplier;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RegionsSupplier implements Supplier<List<Region>> {
   public final StoreImpl store;

   public RegionsSupplier(StoreImpl store) {
      this.store = store;
   }

   @Override
   public final List<Region> supply() throws JSONException {
      byte[] bytes = FileStorage.readFileBytes(this.store.getContext(), "regions.json");
      String json;
      // A missing or unreadable file gives null bytes, which leaves the text null.
      if (bytes != null) {
         // Decoding uses the platform default charset, so the file must be written in that
         // charset.
         Charset charset = Charset.defaultCharset();
         json = new String(bytes, charset);
      } else {
         json = null;
      }

      // Text that is not a JSON array makes this throw JSONException.
      return Region.fromJson(new JSONArray(json));
   }
}
