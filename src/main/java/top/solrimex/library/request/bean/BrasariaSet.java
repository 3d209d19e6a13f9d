/*
 * Named set with id, game id and a total times count.
 */
package top.solrimex.library.request.bean;

public class BrasariaSet {

    public String id;
    public String name;
    public String gameId;
    public int totalTimes;

}
