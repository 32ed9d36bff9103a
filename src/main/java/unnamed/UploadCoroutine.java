/*
 * A suspend lambda with two jobs chosen by `kind`: kind 0 saves a bitmap into CoverCache for an
 * account and drive object, and any other kind stores a folder listing in ListingCache. The four
 * generic fields hold the job's inputs. `create` copies them with a new continuation, and `invoke`
 * runs that copy's `invokeSuspend` at once. Neither job has a suspension point, so each call runs
 * to completion on the calling thread.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import org.json.JSONArray;

public final class UploadCoroutine extends SuspendLambdaBase implements Function2 {
	public final byte kind;
	public final Object first, second, third, fourth;
	public final long timestamp;

	public UploadCoroutine(Object obj, Object obj2, Object obj3, Object obj4, long j, Continuation continuation, byte b) {
		super(2, continuation);
		this.kind = b;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
		this.fourth = obj4;
		this.timestamp = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				((UploadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			default:
				((UploadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		switch (this.kind) {
			case 0:
				Object obj2 = this.fourth;
				Object obj3 = this.third;
				Object obj4 = this.second;
				Object obj5 = this.first;
				AccountState nodeSyncManager = (AccountState) obj5;
				Account account = (Account) obj4;
				DriveObject driveObject = (DriveObject) obj3;
				Bitmap bitmap = (Bitmap) obj2;
				return new UploadCoroutine(nodeSyncManager, account, driveObject, bitmap, this.timestamp, continuation, (byte) 0);
			default:
				return new UploadCoroutine(this.first, this.second, this.third, this.fourth, this.timestamp, continuation, (byte) 1);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.kind) {
			case 0:
				// A failure result passed in on resume is thrown before any cache is touched.
				ResultChecks.throwOnFailure(obj);
				AccountState nodeSyncManager = (AccountState) this.first;
				Context context = nodeSyncManager.context;
				Account account = (Account) this.second;
				CoverCache.INSTANCE.saveBitmap(context, account.getId(), (DriveObject) this.third, (Bitmap) this.fourth, this.timestamp);
				break;
			default:
				ResultChecks.throwOnFailure(obj);
				ListingCache listingCache = ListingCache.instance;
				FolderBrowser folderBrowser = (FolderBrowser) this.first;
				Context context2 = folderBrowser.session.context;
				ArrayList items = (ArrayList) this.second;
				String scope = (String) this.third;
				String str = folderBrowser.accountId;
				String path = (String) this.fourth;
				long j = this.timestamp;
				// The whole check-and-store runs while holding the ListingCache instance's
				// monitor, so a version change cannot slip between the check and the write.
				synchronized (listingCache) {
					scope.getClass();
					path.getClass();
					// only the listing of the current request generation is stored
					if (ListingCache.version == j) {
						Pair scopePair = new Pair("scope", scope);
						Pair drivePair = new Pair("drive", str);
						Pair pathPair = new Pair("path", path);
						ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
						int size = items.size();
						int i = 0;
						while (i < size) {
							Object item = items.get(i);
							i++;
							// Each entry is saved as its own JSON object in the order of the items
							// list.
							arrayList.add(((DriveObject) item).json);
						}
						JSONArray jsonArray = new JSONArray(arrayList);
						// The document has four keys: scope, drive, path and the entries array.
						String jSONObject = CodecUtils.buildJson(scopePair, drivePair, pathPair, new Pair("entries", jsonArray)).toString();
						jSONObject.getClass();
						byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
						bytes.getClass();
						// Listings over 8388608 bytes (8 MiB) of UTF-8 JSON are stored neither in
						// memory nor on disk.
						if (bytes.length <= 8388608) {
							// The memory cache is updated before the file is written.
							ListingCache.cacheListing(new NetworkListing(scope, str, path, items));
							ListingCache.writeAtomically(context2, bytes, ListingCache.listingFile(context2, scope, str, path));
						}
					}
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
