/*
 * Callback that receives a SelectedItem through onItemSelected.
 */
package unnamed;

public interface SelectionListener extends BaseCallback {
    void onItemSelected(SelectedItem item);
}
