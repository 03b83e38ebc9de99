// Stands in for the download task model until the issue-3 join names it model.DownloadModel.
package h3;

public class c_2 {
    public int c;
}
