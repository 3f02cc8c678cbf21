/*
 * A question-and-answer entry with a title, optional content, an answer and an int img value,
 * passed between components as a Parcelable.
 */
package com.brivetor.prisazo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonProblemBean implements Parcelable {
	private String title;
	private String content;
	private int img;
	private String answer;

	/**
	 * Content is left null here, and only setContent or unparceling fills it; note that answer
	 * comes before img in the arguments.
	 */
	public CommonProblemBean(String title, String answer, int img) {
		this.title = title;
		this.answer = answer;
		this.img = img;
	}

	public String getAnswer() {
		return answer;
	}

	public String getContent() {
		return content;
	}

	public int getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Rebuilds each bean through the Parcel constructor.
	 */
	public static final Creator<CommonProblemBean> CREATOR = new Creator<CommonProblemBean>() {
		@Override
		public CommonProblemBean createFromParcel(Parcel in) {
			return new CommonProblemBean(in);
		}

		@Override
		public CommonProblemBean[] newArray(int size) {
			return new CommonProblemBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes title, content, answer, then img; the Parcel constructor reads in exactly this
		// order, so a change on one side must be made on the other or the strings shift into each
		// other's fields.
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeString(this.answer);
		dest.writeInt(this.img);
	}

	public CommonProblemBean(Parcel in) {
		this.title = in.readString();
		this.content = in.readString();
		this.answer = in.readString();
		this.img = in.readInt();
	}
}
