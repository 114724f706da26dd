/*
 * Holds a title and its list of tasks as public fields, each also readable through a getter.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * A titled group of tasks.
 */
public class TaskGroupModel {
    public String title;
    public List<TaskModel> taskList;

    public String getTitle() {
        return title;
    }

    public List<TaskModel> getTaskList() {
        return taskList;
    }
}
