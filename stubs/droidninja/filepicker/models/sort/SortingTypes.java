/*
 * Stand-in for the file picker library's sort orders (droidninja.filepicker), which is not served
 * here. See the README.
 */
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    NAME
}
