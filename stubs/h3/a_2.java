// Stands in for the download segment model until the issue-3 join names it model.ConnectionModel.
package h3;

public class a_2 {
    public int a;
    public int b;
    public long d;
}
