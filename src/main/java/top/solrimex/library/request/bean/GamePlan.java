/*
 * Plan holding a name and an optional channel, which the one-argument constructor leaves null.
 */
package top.solrimex.library.request.bean;

public class GamePlan {

    public String name;
    public String channel;

    public GamePlan(String name){
        this.name = name;
    }

    public GamePlan(String name, String channel){
        this.name = name;
        this.channel = channel;
    }
}
