/*
 * Shows a list of news items parsed from a bundled JSON asset and opens WzNewsActivity with four
 * String extras ("name", "title", "num", "content") when a row or the fixed pinned entry is
 * tapped. initView wires both click handlers, and the row handler indexes into mItems, which
 * initData fills and hands to the adapter. So a row tap relies on initData having run first.
 * setViewData adjusts the title bar. setImageViewWideHigh is a standalone helper that sizes an
 * ImageView to the screen width while keeping a bitmap's aspect ratio.
 */
package com.syrator.doujin.jianzhi.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.activity.WzNewsActivity;
import com.syrator.doujin.jianzhi.adapter.WzNewsAdapter4;
import com.syrator.doujin.jianzhi.base.BaseFragment;
import com.syrator.doujin.jianzhi.bean.WzNewsBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class SecondFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private ListView mListView;

    /**
     * Rows parsed in initData; the same list instance goes to the adapter, so a ListView position
     * is also a valid index here.
     */
    private List<WzNewsBean.DataBean> mItems;

    /**
     * HTML body sent unchanged as the "content" extra for the pinned entry, so the detail screen
     * receives markup for it just as it receives each bean's content field for list rows.
     */
    private String content = "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "<article><div><p>转眼之间2019年马上结束，2020年也快到来了。每天累成狗，但是没赚到钱的屌丝大有人在。为什么每天都有那么多的网赚大咖日入几千几万的。而屌丝却没有赚到钱呢。不要慌。一个普通人能够快速的崛起，能够在网络上做项目赚到钱，就是因为他经常和牛肉在一起。这里说的在一起不一定是现实当中，他们可能从来没有见过面，但是他们在一个圈子里面，因为经常接触到牛肉，用牛人的思想，牛人的行为不断的洗脑自己，然后不断的实践，摸索，一个经常反驳牛人思想的人。这样的人，不管他有多么的努力，他也只能生活在最底层的社会。</p><p>目前互联网思维完全可以让一个人发家致富，那么什么事互联网思维呢？互联网思维就是不断的搞流量，搞营销，要么在做音频推广，要么做视频推广，软文推广。流量过来，聊天成交，卖相关的产品或者服务就行，这样你的生意也就做成了。赚钱没有大家想想的那么的难。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p9.pstatp.com/large/pgc-image/1534767322690e72b4c3af4&index=0\"\n" +
            "width=\"416\" height=\"435\"\n" +
            "thumb_width=\"120\" thumb_height=\"125\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxibmZuXGRkZmlQaq5UZJJsnFimomSjgJQR04xUEu0UkZJSYGVvn6BpYVeQXFJYkmBXnJ-rj4JJsEMSDIeEANia4FGlGSU5iYhhwRYgCohQYJJ2D1CNwNia2sBE1WgAw==\" ></a><p class=\"pgc-img-caption\">刚刚加入项目小伙伴，日赚2000</p></div><p>仅仅一单就收入2000相当于别人一个月工资了。而且还是在家动动手就行。现在互联网时代赚钱就是这么简单。还有更多的大家听都没听过但是确确实实存在的事情，有人用5000个古董类精准粉丝一年变现超过了一个亿！你可能会说我吹牛！我也不辩解，说了也没用。相信的人自然信。马云在淘宝和支付宝刚出来的时候别人都说是骗子，微商刚出来的时候大家也说是骗子，现在靠微商年入百万的不再少数。别人一天赚几千几万的还说是骗子！哎！这就是穷人的思维。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p98.pstatp.com/large/pgc-image/1534767887731b1a31cf784&index=1\"\n" +
            "width=\"640\" height=\"1384\"\n" +
            "thumb_width=\"120\" thumb_height=\"256\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxibmZuYWFubmxYZJhorFhcpq5hYmSjgJQR04xUEu0UkZJSYGVvn6BpYVeQXFJYkmBXnJ-rj4JJsEMSDIeEANia4FGlGSU5iYhhwRYgCohQYJJ2D1CNwNia2sBE1WgAw==\" ></a><p class=\"pgc-img-caption\">给小伙伴结账，日入5000+</p></div><p>互联网那么多的牛的科技公司为什么赚钱那么厉害，就是因为他们掌握了大流量的入口，而且他们一直都在研究如何把这些流量更好的变现。流量是什？流量就是你的潜在客户。他们喜欢什么你就给他们什么，他们喜欢创业你就讲创业的内容，他们喜欢汽车领域你就就搜集跟汽车相关的内容等等。只要你吸引到粉丝你就厉害，也就是说谁有用户，谁能洞悉用户的需求，谁就能轻松盈利。谁能偶把产品，服务卖出去谁就可以赚到钱，这是一个简单的道理。就是想尽一切方法搞流量，那么流量从哪里来呢？比如你是搞化妆品的，你有实力，可以选择做流量的方式，就搞一个竞价团队。如果你是一个人搞流量，就在各个自媒体平台，写文章。拍视频。录制音频就行，你做化妆品的就做很多美妆的内容，黑客与吸引很多的宝妈。等等</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p3.pstatp.com/large/pgc-image/15347691963178bc6ae7985&index=2\"\n" +
            "width=\"383\" height=\"227\"\n" +
            "thumb_width=\"120\" thumb_height=\"71\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxibmZpaGlmbGhuUVSslliqrmlhamSjgJQR04xUEu0UkZJSYGVvn6BsV5BcUliSYFecn6uPgkGwfQnWVJqgCE5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BhiSY0BsbS0AZaCf9w==\" ></a><p class=\"pgc-img-caption\"></p></div><p>其实对于很多手头没有资金的人来说，刚开始在网络上创业，只需要一个人就行，选择一个零成本的生意，只管自己推广。我知道，很多人在玩什么挂机，CPA，某某彩的项目，这显然不是一个明智的选择，我们必须选择一个稳定的，见得光项目。</p><p>首先你要打破固定的思维，发现资源，使用资源，也就是客户需要什么你就要提供什么，不管你擅长不擅长，你不擅长你可以学习。把自己打造成一个有实力的自媒体人，通过你个人的品牌来变现。只要你有一个绝活，或者你的脑袋里有货，你就可以在网上零成本起家。然后你再打造一套商业模式就可以让你的事业越做越大，只是如何做大呢？先根据自己的标签打造个人的垂直IP。目前培训+社群的玩法绝对是最简单粗暴，而且非常有效的白手起家的方法。你可以通过你的培训。迅速的积累起你的铁杆粉丝，这些粉丝的质量极高。可以迅速的帮你裂变，前提是你要持续的释放价值，持续的帮助别人，持续的吸引流量。当你有了你的影响力，你甚至可以把自己的文字，思想整理成书。然后在网络上天天卖，用各种价格去卖就行。这样也可以赚钱。</p><p>这里再给大家送上些福利，下面小编整理了一份自媒体相关的视频教程资料，教程非常全面，无论是新手入门，还是老手提升都用的到！涵盖自媒体赚钱的方方面面，希望对大家有所帮助！</p><p>这里资料都免费送给大家，为了防止资料泛滥，拿了资料不珍惜不学习不懂感恩，需要的朋友点赞转发文章，然后私信我“学习”，都会一个个送视频和直播教程。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p98.pstatp.com/large/pgc-image/153447509836563537c3940&index=3\"\n" +
            "width=\"640\" height=\"1218\"\n" +
            "thumb_width=\"120\" thumb_height=\"228\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxiYm5qYGlhbGZqZmxqbF5srGliYGSjgJQR04xUEu0UkZJSYGVvn6BpYVeQXFJYkmBXnJ-rj4JJsEMSDIeEANia4FGlGSU5iYhhwRYgCohQYJJ2D1CNwNia2sBx4qbgw==\" ></a><p class=\"pgc-img-caption\"></p></div><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p3.pstatp.com/large/pgc-image/153447509830289a9104194&index=4\"\n" +
            "width=\"640\" height=\"1202\"\n" +
            "thumb_width=\"120\" thumb_height=\"225\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxiYm5qYGlhbGBkYVloqWhgYmhpYmSjgJQR04xUEu0UkZJSYGVvn6BsV5BcUliSYFecn6uPgkGwfQnWVJqgCE5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BhiSY0BsbS0AkGWa3w==\" ></a><p class=\"pgc-img-caption\"></p></div><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p98.pstatp.com/large/pgc-image/15344750993447269752c7a&index=5\"\n" +
            "width=\"640\" height=\"1200\"\n" +
            "thumb_width=\"120\" thumb_height=\"225\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxiYm5qYGlJYg2MrM0NzVKNk9U0lEA6sgpBmqJVsooKSmw0tcvsLTQKyguSSwp0EvOz9UnwSSYAUnGA2JAbC3QiJKM0twk5JAAC1AlJEgwCbtH6GZAbG0tAEeonSM=\" ></a><p class=\"pgc-img-caption\"></p></div><p><strong>这里只展示部分资料，全部的资料远远不止这些，基本上包括所有的自媒体相关的教程和软件工具，完全可以让大家从新手到老手完成蜕变，学习到有用的知识，提升自己的能力。</strong></p><p><strong>获取方式：</strong></p><p><strong>1、由于人数太多，请评论区留下你们评论：自媒体</strong></p><p><strong>2、评论后私信我：“学习”即可领取！</strong></p><p><strong>老规矩，一个转发+评论，获得视频学习资料。名额有限，太多人我送不过来，请体谅！</strong></p><p><strong>资料只为有需要的朋友准备，而且整理不易，如果觉得资源不错，希望大家能积极转发让更多人看到，给予小编鼓励与支持，有动力分享资源。</strong></p><p><strong>下期资源更劲爆哦，欢迎留言+点赞+转发+收藏</strong></p></div></article>\n" +
            "\n" +
            "\n" +
            "<footer></footer>\n";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {

        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);

        mListView.setFocusable(false);

        // item 点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // No header or footer views are added to the list in this class, so position maps
                // to mItems with no offset.
                final WzNewsBean.DataBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, WzNewsActivity.class);
                intent.putExtra("name", bean.posterScreenName);
                intent.putExtra("title", bean.title);
                // Concatenating with "" sends the count as a String, the same type the pinned
                // entry uses for "5436", so the receiver can read "num" the same way for both
                // paths.
                intent.putExtra("num", "" + bean.commentCount);
                intent.putExtra("content", bean.content);
                startActivity(intent);

            }
        });

        // 点击置顶item
        findView(R.id.ll_home_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WzNewsActivity.class);
                intent.putExtra("name", "每日精选");
                intent.putExtra("title", "2020年新手还能在网络赚钱逆袭吗？");
                intent.putExtra("num", "5436");
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

        // The asset name is passed as-is to LocalJsonUtils, which reads it through the activity
        // context.
        String jsonName = "WZ新闻3.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);

        // The parsed bean's data list becomes the list backing both the adapter and the row click
        // handler.
        WzNewsBean bean = LocalJsonUtils.JsonToObject(json, WzNewsBean.class);

        mItems = bean.data;
        // The adapter is created here rather than in initView because it needs the parsed rows.
        WzNewsAdapter4 adapter = new WzNewsAdapter4(mActivity, mItems);
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the left title's space in the layout, so the centred
        // description does not shift.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("攻略");
    }

    /**
     * Makes the view span the full screen width and sets its height from the bitmap's
     * height-to-width ratio. For example, a 640x1384 bitmap on a 1080-px-wide screen gives 1384 /
     * 640 = 2.1625, and 1080 * 2.1625 = 2335.5, which the int cast truncates to 2335.
     */
    public void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // 获取图片的宽高，单位是PX
        float bitWidth = bitmap.getWidth();
        float bithight = bitmap.getHeight();
        // 图片高宽比，按屏幕宽度算出高度 = 屏幕宽度 * (bithight / bitWidth)
        float bitScalew = bithight / bitWidth;

        // 获取屏幕宽度 单位是像素
        WindowManager manager = mActivity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place, which is why an empty DisplayMetrics is created
        // first.
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int imgWidth = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;

        params.width = imgWidth;
        // The cast truncates rather than rounds, so the height can be up to one pixel short of the
        // exact aspect.
        params.height = (int) (imgWidth * bitScalew);
        // The view already has the bitmap's aspect, so CENTER_CROP fills it with at most a
        // rounding sliver cut off instead of leaving letterbox bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // Reassigning the params asks the view to lay itself out again; changing width and height
        // on the existing object alone does not trigger a new layout.
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }

}
