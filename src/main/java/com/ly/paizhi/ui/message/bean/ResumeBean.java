/*
 * Response of the resume fetch in ResumeRemote. Its data gathers a whole resume: a base profile,
 * an eval string, a wished position, and lists of education, work and skill entries. Only DataBean
 * and its nested types implement Parcelable, so the outer response cannot go into a Parcel but its
 * data can. Each Parcelable writes its fields in a fixed order in writeToParcel, and its protected
 * Parcel constructor reads them back in that same order. The public static CREATOR of each type
 * calls that constructor, and DataBean relies on the nested CREATORs and class loaders to rebuild
 * its children.
 */
package com.ly.paizhi.ui.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class ResumeBean extends ApiResponse {

    public DataBean data;

    /**
     * Holds the resume sections; nested objects, lists and strings may be null, and each null
     * survives the Parcel round trip as null.
     */
    public static class DataBean implements Parcelable {

        public BaseinfoBean baseinfo;
        public String eval;
        public LightPositionBean lightPosition;
        public List<EducationBean> education;
        public List<WorkBean> work;
        public List<SkillBean> skill;

        /**
         * Returns 0 because no field is a file descriptor; every nested type here returns 0 for
         * the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the class name before the object's own fields, and the flags
            // pass unchanged to the nested writer.
            dest.writeParcelable(this.baseinfo, flags);
            dest.writeString(this.eval);
            // writeTypedList writes the size and then each element through its own writeToParcel,
            // without class names, so the reader has to name the element CREATOR.
            dest.writeTypedList(this.education);
            dest.writeTypedList(this.work);
            dest.writeTypedList(this.skill);
            // lightPosition goes last although it is declared third; moving this line without
            // moving its read breaks the format.
            dest.writeParcelable(this.lightPosition, flags);
        }

        /**
         * Leaves every field null, for code that fills the public fields directly.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a DataBean from a Parcel written by writeToParcel; it is protected, so outside
         * this package only subclasses call it, and CREATOR is the path the Parcel machinery uses.
         */
        protected DataBean(Parcel in) {
            // The class loader of BaseinfoBean resolves the class name written by writeParcelable;
            // a null written there reads back as null.
            this.baseinfo = in.readParcelable(BaseinfoBean.class.getClassLoader());
            this.eval = in.readString();
            // EducationBean.CREATOR here is the nested EducationBean's, not that of the top-level
            // EducationBean response of the same name in this package; the same holds for WorkBean
            // and SkillBean below.
            this.education = in.createTypedArrayList(EducationBean.CREATOR);
            this.work = in.createTypedArrayList(WorkBean.CREATOR);
            this.skill = in.createTypedArrayList(SkillBean.CREATOR);
            this.lightPosition = in.readParcelable(LightPositionBean.class.getClassLoader());
        }

        /**
         * Android finds this field by the name CREATOR when it unmarshals a DataBean, for example
         * from an Intent extra; newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Profile header of the resume; both age and sex are ints here, whereas CertificationBean
         * carries age as a string.
         */
        public static class BaseinfoBean implements Parcelable {

            public int age;
            public String email;
            public String phone;
            public String name;
            public String headerurl;
            public int sex;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Six values in the order age, email, phone, name, headerurl, sex, read back in that
             * same order by the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.age);
                dest.writeString(this.email);
                dest.writeString(this.phone);
                dest.writeString(this.name);
                dest.writeString(this.headerurl);
                dest.writeInt(this.sex);
            }

            public BaseinfoBean() {
            }

            protected BaseinfoBean(Parcel in) {
                this.age = in.readInt();
                this.email = in.readString();
                this.phone = in.readString();
                this.name = in.readString();
                this.headerurl = in.readString();
                this.sex = in.readInt();
            }

            /**
             * readParcelable in DataBean reaches this through the class name that writeParcelable
             * stored.
             */
            public static final Parcelable.Creator<BaseinfoBean> CREATOR = new Parcelable.Creator<BaseinfoBean>() {
                @Override
                public BaseinfoBean createFromParcel(Parcel source) {
                    return new BaseinfoBean(source);
                }

                @Override
                public BaseinfoBean[] newArray(int size) {
                    return new BaseinfoBean[size];
                }
            };
        }


        /**
         * Nested education entry; unlike the data of the top-level EducationBean response it
         * carries an int id.
         */
        public static class EducationBean implements Parcelable {

            public int id;
            public String schoolName;
            public String profession;
            public String educationBackground;
            public String admission_time;
            public String graduation_time;
            public String schoolExperience;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // id goes first as an int, followed by the six strings; the constructor reads id
                // first as well.
                dest.writeInt(this.id);
                dest.writeString(this.schoolName);
                dest.writeString(this.profession);
                dest.writeString(this.educationBackground);
                dest.writeString(this.admission_time);
                dest.writeString(this.graduation_time);
                dest.writeString(this.schoolExperience);
            }

            public EducationBean() {
            }

            protected EducationBean(Parcel in) {
                this.id = in.readInt();
                this.schoolName = in.readString();
                this.profession = in.readString();
                this.educationBackground = in.readString();
                this.admission_time = in.readString();
                this.graduation_time = in.readString();
                this.schoolExperience = in.readString();
            }

            public static final Parcelable.Creator<EducationBean> CREATOR = new Parcelable.Creator<EducationBean>() {
                @Override
                public EducationBean createFromParcel(Parcel source) {
                    return new EducationBean(source);
                }

                @Override
                public EducationBean[] newArray(int size) {
                    return new EducationBean[size];
                }
            };
        }

        /**
         * Nested work entry with an int id; the parcel order is id, positionName, company,
         * start_time, end_time, content.
         */
        public static class WorkBean implements Parcelable {

            public int id;
            public String positionName;
            public String company;
            public String start_time;
            public String end_time;
            public String content;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.positionName);
                dest.writeString(this.company);
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
                dest.writeString(this.content);
            }

            public WorkBean() {
            }

            protected WorkBean(Parcel in) {
                this.id = in.readInt();
                this.positionName = in.readString();
                this.company = in.readString();
                this.start_time = in.readString();
                this.end_time = in.readString();
                this.content = in.readString();
            }

            public static final Parcelable.Creator<WorkBean> CREATOR = new Parcelable.Creator<WorkBean>() {
                @Override
                public WorkBean createFromParcel(Parcel source) {
                    return new WorkBean(source);
                }

                @Override
                public WorkBean[] newArray(int size) {
                    return new WorkBean[size];
                }
            };
        }

        /**
         * Nested skill entry with an int id; the parcel order is id, skillName, skillDescription,
         * image.
         */
        public static class SkillBean implements Parcelable {

            public int id;
            public String skillName;
            public String skillDescription;
            public String image;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.skillName);
                dest.writeString(this.skillDescription);
                dest.writeString(this.image);
            }

            public SkillBean() {
            }

            protected SkillBean(Parcel in) {
                this.id = in.readInt();
                this.skillName = in.readString();
                this.skillDescription = in.readString();
                this.image = in.readString();
            }

            public static final Parcelable.Creator<SkillBean> CREATOR = new Parcelable.Creator<SkillBean>() {
                @Override
                public SkillBean createFromParcel(Parcel source) {
                    return new SkillBean(source);
                }

                @Override
                public SkillBean[] newArray(int size) {
                    return new SkillBean[size];
                }
            };
        }

        /**
         * Wished position inside the resume: type and area are string lists and the salary bounds
         * are strings, while LightingPositionBean.InfoBean holds single strings and int salaries.
         */
        public static class LightPositionBean implements Parcelable {

            public List<String> type;
            public List<String> area;
            public String experience;
            public String job;
            public String lowSalary;
            public String highSalary;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeStringList(this.type);
                dest.writeStringList(this.area);
                dest.writeString(this.experience);
                dest.writeString(this.job);
                dest.writeString(this.lowSalary);
                dest.writeString(this.highSalary);
            }

            public LightPositionBean() {
            }

            protected LightPositionBean(Parcel in) {
                this.type = in.createStringArrayList();
                this.area = in.createStringArrayList();
                this.experience = in.readString();
                this.job = in.readString();
                this.lowSalary = in.readString();
                this.highSalary = in.readString();
            }

            public static final Parcelable.Creator<LightPositionBean> CREATOR = new Parcelable.Creator<LightPositionBean>() {
                @Override
                public LightPositionBean createFromParcel(Parcel source) {
                    return new LightPositionBean(source);
                }

                @Override
                public LightPositionBean[] newArray(int size) {
                    return new LightPositionBean[size];
                }
            };
        }
    }
}
