package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for androidx.activity's ActivityResultContracts, by kind: 0 GetContent (a picked document of the given
 * MIME type, "image/*" when none is given; its Uri), 1 RequestMultiplePermissions (the answer per
 * permission), 2 OpenDocumentTree (the picked tree's Uri), 3 OpenMultipleDocuments (documents of the given MIME
 * types; the list of their Uris, empty when cancelled), 5 RequestPermission (whether it was granted).
 */
public final class ResultContract {
    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (this.kind == 0) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(input instanceof String ? (String) input : "image/*");
        }
        if (this.kind == 2) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // The initial Uri is added on any API level here, while androidx's OpenDocumentTree
            // adds it only from API 26 on.
            if (input instanceof Uri) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
            }
            return intent;
        }
        if (this.kind == 3) {
            String[] types = input instanceof String[] ? (String[]) input : new String[] {"*/*"};
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
        }
        String[] permissions = input instanceof String[] ? (String[]) input : new String[] {(String) input};
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 3) {
            List<Uri> uris = new ArrayList<>();
            if (resultCode == -1 && intent != null) {
                if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
                ClipData clip = intent.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            return uris;
        }
        if (this.kind == 0 || this.kind == 2) {
            return resultCode == -1 && intent != null ? intent.getData() : null;
        }
        String[] permissions = intent == null ? null : intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grants = intent == null ? null : intent.getIntArrayExtra(EXTRA_GRANT_RESULTS);
        Map<String, Boolean> answers = new LinkedHashMap<>();
        if (resultCode == -1 && permissions != null && grants != null) {
            for (int i = 0; i < permissions.length && i < grants.length; i++) {
                answers.put(permissions[i], grants[i] == 0);
            }
        }
        if (this.kind == 1) {
            return answers;
        }
        // Kind 5 needs both extras here and counts pairs only up to the shorter array, while
        // androidx's RequestPermission reads only the grant results and is true when any of them
        // is granted.
        return answers.containsValue(Boolean.TRUE);
    }
}
