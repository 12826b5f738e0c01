/*
 * Renders a list of News records as the blocks of an article detail screen in a RecyclerView:
 * header, paragraphs, media, tables, quotes, sub headlines, previous/next rows, an error view and
 * a spacer. Each item's type is mapped through NewsDetailType to a view type, onCreateViewHolder
 * inflates a layout for it into a MainViewHolder subclass bound by ButterKnife, and
 * onBindViewHolder fills it. The five-argument constructor finds the current article in allNews by
 * parent id and appends its neighbours as NEXT and PREVIOUS rows, whose ids drive
 * NewsDetailsActivity.loadLinkedNews. Text blocks show a WebView that is built once, cached weakly
 * on the News and moved into each holder that binds it.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.NewsDetailType;
import velvorio.ms.werder_app_android.data.enums.SubscriptionType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleCornerView;
import velvorio.ms.werder_app_android.util.C;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.data_utils.UrlUtils;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.ui_utils.GlideHelper;

import unnamed.HeaderWebViewClient;
import unnamed.ContentWebViewClient;
import unnamed.ViewUtils;

/**
 * All state lives in public mutable fields shared by the constructors, the binding code and
 * setupWebView; items is the list the RecyclerView sees, so changes to it only show after a notify
 * call.
 */
public class NewsDetailsAdapter extends RecyclerView.Adapter<NewsDetailsAdapter.MainViewHolder> {


    /**
     * Used for resources, drawables and new views, and cast to NewsDetailsActivity by the
     * navigation row click handlers, so the adapter must be created with that activity whenever
     * NEXT or PREVIOUS rows can appear.
     */
    public Context context;
    /**
     * Rows currently shown; getItemCount and every bind read it. The constructors keep the given
     * list itself, not a copy, so appended neighbour rows also appear in the caller's list.
     */
    public ArrayList<News> items;
    /**
     * Full ordered article list, used only to find the neighbours of currentParentId; it stays
     * null with the three-argument constructor, which makes findCurrentNewsIndex return -1.
     */
    public ArrayList<News> allNews;
    /**
     * Receives item taps; the click handlers call it without a null check, so it must be non-null
     * once clickable rows are bound.
     */
    public OnNewsDetailItemClickListener listener;
    /**
     * Parent ids handed to loadLinkedNews by the navigation rows; each stays "-1" when there is no
     * neighbour on that side, e.g. previousNewsId for the first article in allNews.
     */
    public String previousNewsId = "-1";
    public String nextNewsId = "-1";
    /**
     * Parent id of the article being shown, matched against allNews entries; only the
     * five-argument constructor sets it.
     */
    public String currentParentId = "-1";
    /**
     * When true, findCurrentNewsIndex matches nothing. The constructors run before setIsSharedNews
     * can be called, so neighbour rows are still added; the flag only affects the lookups made
     * while binding navigation rows.
     */
    public boolean isShared = false;


    /**
     * Without allNews no neighbour rows are added and navigation lookups find nothing. A null list
     * becomes an empty one, so getItemCount never meets null.
     */
    public NewsDetailsAdapter(ArrayList<News> items, Context context, OnNewsDetailItemClickListener listener) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.listener = listener;
        this.context = context;
    }

    /**
     * Besides storing the lists, appends the current article's neighbours from allNews. Example:
     * allNews holds five articles and currentParentId matches index 2, so index 3 is appended as
     * NEXT and index 1 as PREVIOUS, and their parent ids go into nextNewsId and previousNewsId.
     */
    public NewsDetailsAdapter(ArrayList<News> items, ArrayList<News> allNews, Context context, String id, OnNewsDetailItemClickListener listener) {
        this.currentParentId = id;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.allNews = allNews;
        this.listener = listener;
        this.context = context;

        int currentNewsIndex = findCurrentNewsIndex();

        // A list that is exactly one error item is left alone, so getItemViewType keeps reporting
        // ERROR; appending neighbours would turn it into a normal list.
        if (this.items.size() != 1 || !this.items.get(0).isErrorNews()) {
            if (currentNewsIndex != -1) {

                try {
                    // For the last article index + 1 is out of range; the exception is swallowed
                    // and nextNewsId stays "-1". contains relies on News.equals, so a neighbour
                    // already in items is not added twice, though its id and type are still set.
                    News newsNext = allNews.get(currentNewsIndex + 1);
                    if (!this.items.contains(newsNext)) {
                        this.items.add(newsNext);
                    }

                    this.nextNewsId = newsNext.getParent_id();
                    // setType changes the shared News object, so the entry in allNews now also
                    // reports NEXT; getItemViewType reads this type to pick the navigation layout.
                    newsNext.setType(NewsDetailType.NEXT.getId());
                } catch (Exception e) {
                    //do nothing
                }

                try {
                    // For the first article this is get(-1), which throws
                    // IndexOutOfBoundsException and is caught, so no previous row exists. Being
                    // appended after NEXT, the PREVIOUS row follows it in items unless it was
                    // already present.
                    News newsPrevious = allNews.get(currentNewsIndex - 1);
                    if (!this.items.contains(newsPrevious)) {
                        this.items.add(newsPrevious);
                    }

                    this.previousNewsId = newsPrevious.getParent_id();
                    newsPrevious.setType(NewsDetailType.PREVIOUS.getId());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }

    }

    /**
     * Linear scan comparing parent ids with TextUtils.equals, which also treats two nulls as
     * equal. The loop does not stop on a hit, so the last match wins: matches at 1 and 4 return 4.
     * Returns -1 for null or empty allNews, for no match and whenever isShared is true.
     */
    public final int findCurrentNewsIndex() {
        int currentNewsIndex = -1;
        if (allNews != null && !allNews.isEmpty()) {
            for (int i = 0; i < allNews.size(); i++) {
                if (!isShared && TextUtils.equals(allNews.get(i).getParent_id(), currentParentId)) {
                    currentNewsIndex = i;
                }
            }
        }
        return currentNewsIndex;
    }

    /**
     * Counts the spacer and neighbour rows too, since they live in items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * In the single-error case the position is ignored and every position maps to ERROR. Otherwise
     * the raw item type is normalised through NewsDetailType.getNewsDetailType, so the returned id
     * is one that onCreateViewHolder switches on.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.items.size() == 1 && items.get(0).isErrorNews()) {
            return NewsDetailType.ERROR.getId();
        }
        if (items.size() == 0) {
            return NewsDetailType.UNKNOWN.getId();
        }
        return NewsDetailType.getNewsDetailType(items.get(position).getType()).getId();
    }

    /**
     * Has to be set before navigation rows are bound to affect them; it does not trigger a rebind.
     */
    public void setIsSharedNews(boolean isShared) {
        this.isShared = isShared;
    }

    /**
     * Replaces items with the given list and appends a SPACER item to it, so the caller's list
     * grows by one and passing the same list twice leaves two spacers. Neighbour ids and rows from
     * the constructor are not recomputed.
     */
    public void setNewsDetails(ArrayList<News> newsDetailsItems) {
        this.items = newsDetailsItems;
        //add spacer
        newsDetailsItems.add(new News("", "", "", NewsDetailType.SPACER));
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the view type at this position and casts the holder to the class
     * onCreateViewHolder made for that type, so the two methods must stay in step or the cast
     * fails. Most branches set both the shown and the hidden state of each view, because holders
     * are reused across positions.
     */
    @Override
    public void onBindViewHolder(MainViewHolder inputHolder, final int position) {
        if (inputHolder != null) {
            NewsDetailType newsDetailType = NewsDetailType.getNewsDetailType(getItemViewType(position));
            if (getItemViewType(position) == NewsDetailType.ERROR.getId()) {
                ErrorViewHolder holder = (ErrorViewHolder) inputHolder;
                holder.error_text.setText(context.getString(R.string.error_news_not_found));
                holder.error_title.setText(context.getString(R.string.error_title_no_data));
            } else {
                // Only the last row shows its spacer view, when its layout has one; every other
                // row hides it, so a recycled holder keeps no spacer from an earlier last
                // position.
                if (position == items.size() - 1) {
                    if (inputHolder.spacer != null) {
                        inputHolder.spacer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (inputHolder.spacer != null) {
                        inputHolder.spacer.setVisibility(View.GONE);
                    }
                }
                if (items != null && !items.isEmpty()) {
                    if (newsDetailType == NewsDetailType.UNKNOWN) {
                        inputHolder.itemView.setVisibility(View.GONE);
                    } else if (newsDetailType == NewsDetailType.HEADER) {
                        HeaderViewHolder holder = (HeaderViewHolder) inputHolder;
                        News header = items.get(position);
                        // Outside NewsDetailsActivity the header shows its image block with
                        // banner, subtitle and picture and a different title bottom margin; inside
                        // that activity the whole image block is hidden.
                        if (!(holder.itemView.getContext() instanceof NewsDetailsActivity)) {

                            //set the margin for the title
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.header_title.getLayoutParams();
                            // The dimension is read in pixels and only the bottom margin changes;
                            // the other three keep the layout's values.
                            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) context.getResources().getDimension(R.dimen.news_details_header_in_matchreport_title_bottom_margin));

                            if (!TextUtils.isEmpty(header.getSubscriptionType())) {
                                String subscriptionType = header.getSubscriptionType();
                                holder.bannerPremium.setVisibility(View.VISIBLE);
                                // Any non-empty subscription type shows a banner: the premium
                                // drawable when it equals the premium string from resources
                                // ignoring case, the free drawable for every other value.
                                if (subscriptionType.equalsIgnoreCase(SubscriptionType.PREMIUM.getSubscription(context.getResources()))) {
                                    holder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_premium));
                                } else {
                                    holder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_free));
                                }
                            } else {
                                holder.bannerPremium.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(header.getSubtitle())) {
                                // Subtitle and title are upper-cased with the device's default
                                // locale.
                                holder.header_subtitle.setText(header.getSubtitle().toUpperCase());
                                holder.header_subtitle.setVisibility(View.VISIBLE);
                            } else {
                                holder.header_subtitle.setVisibility(View.GONE);
                            }

                            holder.image_header_layout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(header.getImgURL())) {
                                GlideHelper.loadImage(context, holder.header_image, holder.progressBar, header.getImgURL(), "&width=533&height=450");
                            } else {
                                // Without an image URL no load will hide the spinner, so it is
                                // hidden here and the primary colour fills the image.
                                holder.progressBar.setVisibility(View.GONE);
                                holder.header_image.setImageDrawable(ContextCompat.getDrawable(context, R.color.primary));
                            }
                        } else {
                            holder.image_header_layout.setVisibility(View.GONE);
                        }

                        //Category slab
                        if (header.getTags() != null && !header.getTags().isEmpty()) {
                            // Only the first tag is used. With a German default locale its German
                            // title is preferred; an empty German title or any other locale falls
                            // back to the English title, and if that is empty too the tag block is
                            // hidden.
                            String tag = "";
                            if (Locale.getDefault().getLanguage().equals(Locale.GERMAN.getLanguage())
                                    && !TextUtils.isEmpty(header.getTags().get(0).getTitleDe())) {
                                tag = header.getTags().get(0).getTitleDe();
                            } else if (!TextUtils.isEmpty(header.getTags().get(0).getTitleEn())) {
                                tag = header.getTags().get(0).getTitleEn();
                            }
                            if (!TextUtils.isEmpty(tag)) {
                                holder.tagContainer.setVisibility(View.VISIBLE);
                                setViewsVisibility(holder.tag, holder.category_tag, true);
                                holder.tag.setText(tag.toUpperCase());
                            } else {
                                //hide whole container
                                holder.tagContainer.setVisibility(View.GONE);
                                setViewsVisibility(holder.tag, holder.category_tag, false);
                            }
                        } else {
                            holder.tag.setVisibility(View.GONE);
                            setViewsVisibility(holder.tag, holder.category_tag, false);
                        }
                        if (!TextUtils.isEmpty(header.getAuthor())) {
                            holder.author.setVisibility(View.VISIBLE);
                            holder.author.setText(header.getAuthor());
                        } else {
                            holder.author.setVisibility(View.GONE);
                        }

                        // The date line shows the text DateHelper.timeSince builds from the date
                        // and the current resources, and disappears when the item has no date.
                        if (header.getDate() != null) {
                            holder.date.setText(DateHelper.timeSince(header.getDate(), context.getResources()));
                            holder.date.setVisibility(View.VISIBLE);
                        } else {
                            holder.date.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(header.getTitle())) {
                            holder.header_title.setText(header.getTitle().toUpperCase());
                            holder.header_title.setVisibility(View.VISIBLE);
                        } else {
                            holder.header_title.setVisibility(View.GONE);
                        }

                        // Gallery wins over video: when both flags are non-empty only the gallery
                        // symbol shows.
                        if (!TextUtils.isEmpty(header.getHasGallery())) {
                            holder.mediaSymbol.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_gallery));
                            holder.mediaSymbol.setVisibility(View.VISIBLE);
                        } else if (!TextUtils.isEmpty(header.getHasVideo())) {
                            holder.mediaSymbol.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_video_play));
                            holder.mediaSymbol.setVisibility(View.VISIBLE);
                        } else {
                            holder.mediaSymbol.setVisibility(View.GONE);
                        }
                        setupWebView(holder, header);
                        // This listener looks the item up by the holder's position at click time,
                        // while the other branches capture the bind-time position.
                        holder.header_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onNewsDetailItemClicked(items.get(inputHolder.getAdapterPosition()));
                            }
                        });
                    } else if (newsDetailType == NewsDetailType.MEDIA) {

                        MediaViewHolder holder = (MediaViewHolder) inputHolder;
                        News media = items.get(position);
                        String imgLink = media.getImgLink();
                        String newsHasGallery = media.getHasGallery();
                        // The gallery icon is chosen when either the image link or the gallery
                        // flag starts with "gallery"; the video prefixes are checked only after
                        // that, so an item matching both shows the gallery icon.
                        if ((!TextUtils.isEmpty(imgLink) && imgLink.startsWith("gallery")) ||
                                (!TextUtils.isEmpty(newsHasGallery) && newsHasGallery.startsWith("gallery"))) {
                            holder.mediaIcon.setVisibility(View.VISIBLE);
                            holder.mediaIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_gallery));
                        } else {
                            String newsHasVideo = media.getHasVideo();
                            if ((!TextUtils.isEmpty(imgLink) && imgLink.startsWith("video")) ||
                                    (!TextUtils.isEmpty(newsHasVideo) && newsHasVideo.startsWith("video"))) {
                                holder.mediaIcon.setVisibility(View.VISIBLE);
                                holder.mediaIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_video_play));
                            } else {
                                holder.mediaIcon.setVisibility(View.GONE);
                            }
                        }
                        if (!TextUtils.isEmpty(media.getSubscriptionType())) {
                            String subscriptionType = media.getSubscriptionType();
                            holder.bannerPremium.setVisibility(View.VISIBLE);
                            if (subscriptionType.equalsIgnoreCase(SubscriptionType.PREMIUM.getSubscription(context.getResources()))) {
                                holder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_premium));
                            } else {
                                holder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_free));
                            }
                        } else {
                            holder.bannerPremium.setVisibility(View.GONE);
                        }
                        // Media rows without an image URL hide the image view entirely instead of
                        // showing an empty frame.
                        if (!TextUtils.isEmpty(media.getImgURL())) {
                            holder.image.setVisibility(View.VISIBLE);
                            GlideHelper.loadImage(context, holder.image, holder.progressBar, media.getImgURL(), "&width=800&height=550");
                            holder.image.invalidate();
                        } else {
                            holder.image.setVisibility(View.GONE);
                        }
                        holder.setImageDescription(holder.description, media);
                        holder.itemView.setTag(media);
                        // The click reports the item at the bind-time position captured by the
                        // listener.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onNewsDetailItemClicked(items.get(position));
                            }
                        });
                    } else if (newsDetailType == NewsDetailType.TABLE) {
                        TableViewHolder holder = (TableViewHolder) inputHolder;
                        News table = items.get(position);
                        String tableText = table.getText();
                        if (tableText != null) {
                            // Rows from an earlier bind of this recycled holder are removed before
                            // the new table is built.
                            holder.tableLayout.removeAllViews();
                            //split the table into rows
                            StringTokenizer rows = new StringTokenizer(tableText, "\\\r\\\n");
                            ArrayList<String> tableAsArrayList = new ArrayList<>();
                            while (rows.hasMoreElements()) {
                                String row = rows.nextToken();
                                tableAsArrayList.add(row);
                            }
                            //split every row into columns
                            String[][] tableAsMatrix = new String[tableAsArrayList.size()][];
                            for (int i = 0; i < tableAsArrayList.size(); i++) {
                                // Cells split on the bar the same way, so empty cells between two
                                // bars are dropped and rows may have different cell counts: "A||B"
                                // yields two cells.
                                StringTokenizer columns = new StringTokenizer(tableAsArrayList.get(i), "|");
                                int tokensCount = columns.countTokens();
                                tableAsMatrix[i] = new String[tokensCount];
                                for (int j = 0; j < tokensCount; j++) {
                                    String column = columns.nextToken();
                                    //Some unexpected whitespace has been found in the data
                                    tableAsMatrix[i][j] = column.trim();
                                }
                            }

                            for (int x = 0; x < tableAsMatrix.length; x++) {
                                TableRow tableRow = new TableRow(context);
                                // Rows alternate by index: rows 0, 2, 4 get white text on the
                                // primary colour, rows 1, 3 the primary text colour on white.
                                boolean evenRow = x % 2 == 0;
                                for (int y = 0; y < tableAsMatrix[x].length; y++) {
                                    String cellEntry = tableAsMatrix[x][y];
                                    int textColor = evenRow ? R.color.white : R.color.text_color_primary;
                                    int backgroundColor = evenRow ? R.color.primary : R.color.white;

                                    TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    TextView tableData = new TextView(context);
                                    tableData.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
                                    // setTextSize(16) is in sp, while the padding of 16 is raw
                                    // pixels and does not scale with screen density.
                                    tableData.setTextSize(16);
                                    tableData.setPadding(16, 16, 16, 16);
                                    tableData.setTextColor(ContextCompat.getColor(context, textColor));
                                    tableData.setTypeface(Typeface.DEFAULT_BOLD);
                                    tableData.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                    tableData.setText(cellEntry);
                                    tableData.setLayoutParams(lp);
                                    tableRow.addView(tableData);
                                }

                                // Rows are added with wrap-content size, so TableLayout sizes each
                                // column from its widest cell.
                                TableLayout.LayoutParams lp2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                holder.tableLayout.addView(tableRow, lp2);
                            }
                        }
                        holder.itemView.setTag(table);

                    } else if (newsDetailType == NewsDetailType.PARAGRAPH || newsDetailType == NewsDetailType.PARAGRAPHWITHSOUNDCLOUD) {
                        ParagraphViewHolder holder = (ParagraphViewHolder) inputHolder;
                        News paragraph = items.get(position);
                        if (!TextUtils.isEmpty(paragraph.getImgURL())) {
                            holder.imageContainer.setVisibility(View.VISIBLE);
                            GlideHelper.loadImage(context, holder.image, holder.progressBar, paragraph.getImgURL(), "&width=800&height=550");
                        } else {
                            holder.imageContainer.setVisibility(View.GONE);
                        }
                        // An empty title hides its container and also clears the text, so a reused
                        // holder shows no stale heading.
                        if (!TextUtils.isEmpty(paragraph.getTitle())) {
                            holder.titleContainer.setVisibility(View.VISIBLE);
                            holder.subHeadline.setText(paragraph.getTitle().toUpperCase());
                        } else {
                            holder.titleContainer.setVisibility(View.GONE);
                            holder.subHeadline.setText("");
                        }
                        holder.setImageDescription(holder.imageDescription, paragraph);
                        holder.itemView.setTag(paragraph);
                        // Attaches the cached or newly built WebView for this paragraph's text;
                        // setupWebView hides the container when the text is empty.
                        setupWebView(inputHolder, items.get(inputHolder.getAdapterPosition()));
                        holder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onNewsDetailItemClicked(items.get(position));
                            }
                        });

                    } else if (newsDetailType == NewsDetailType.SUB_HEADLINE) {
                        SubHeadlineViewHolder holder = (SubHeadlineViewHolder) inputHolder;
                        News subheadline = items.get(position);
                        // The text is written only when the title is non-null.
                        if (subheadline.getTitle() != null) {
                            holder.subheadline.setText(subheadline.getTitle().toUpperCase());
                        }
                        holder.itemView.setTag(subheadline);

                    } else if (newsDetailType == NewsDetailType.GALLERY) {
                        MediaViewHolder holder = (MediaViewHolder) inputHolder;
                        News gallery = items.get(position);
                        // Gallery rows load the image without an empty-URL check and always show
                        // the gallery icon.
                        GlideHelper.loadImage(context, holder.image, holder.progressBar, gallery.getImgURL(), "&width=800&height=550");
                        holder.mediaIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_gallery));
                        holder.itemView.setTag(gallery);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onNewsDetailItemClicked(items.get(position));
                            }
                        });
                    } else if (newsDetailType == NewsDetailType.VIDEO) {
                        MediaViewHolder holder = (MediaViewHolder) inputHolder;
                        News video = items.get(position);
                        if (!TextUtils.isEmpty(video.getImgURL())) {
                            GlideHelper.loadImage(context, holder.image, holder.progressBar, video.getImgURL(), "&width=800&height=550");
                        }
                        if (!TextUtils.isEmpty(video.getSubscriptionType())) {
                            String subscriptionType = video.getSubscriptionType();
                            holder.bannerPremium.setVisibility(View.VISIBLE);
                            if (subscriptionType.equalsIgnoreCase(SubscriptionType.PREMIUM.getSubscription(context.getResources()))) {
                                holder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_premium));
                            } else {
                                holder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_free));
                            }
                        } else {
                            holder.bannerPremium.setVisibility(View.GONE);
                        }
                        holder.mediaIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_video_play));
                        holder.itemView.setTag(video);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onNewsDetailItemClicked(items.get(position));
                            }
                        });

                        // The image gets its own copy of the row listener, so taps that the now
                        // clickable image consumes still report the same item.
                        holder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onNewsDetailItemClicked(items.get(position));
                            }
                        });

                    } else if (newsDetailType == NewsDetailType.QUOTE) {
                        QuotationViewHolder holder = (QuotationViewHolder) inputHolder;
                        News quotation = items.get(position);
                        if (!TextUtils.isEmpty(quotation.getText())) {
                            // The shown text is the start quote mark, a space, the quote and a
                            // space, passed with the end-quote resource to
                            // ViewUtils.appendStringResource, whose result is displayed.
                            StringBuilder starter = new StringBuilder().append(context.getString(R.string.quotation_start))
                                    .append(" ").append(quotation.getText()).append(" ");
                            String quote = ViewUtils.appendStringResource(context, R.string.quotation_end, starter);
                            holder.quote.setVisibility(View.VISIBLE);
                            holder.quote.setText(quote);
                        } else {
                            holder.quote.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(quotation.getAuthor())) {
                            holder.author.setVisibility(View.VISIBLE);
                            holder.author.setText(quotation.getAuthor());
                        } else {
                            holder.author.setVisibility(View.GONE);
                        }

                    } else if (newsDetailType == NewsDetailType.PREVIOUS) {
                        // PREVIOUS and NEXT share one layout with both rows; a PREVIOUS item hides
                        // the next row and shows only its own.
                        NavigationViewHolder holder = (NavigationViewHolder) inputHolder;
                        holder.rowNextNews.setVisibility(View.GONE);
                        // The neighbour is looked up again in allNews rather than taken from
                        // items; when the index is -1 the row's text and visibility are left as
                        // they are.
                        int currentNewsIndex = findCurrentNewsIndex();
                        if (currentNewsIndex != -1) {
                            try {
                                News newsPrevious = allNews.get(currentNewsIndex - 1);
                                // A null title throws here and the catch hides the row, and an
                                // empty title hides it too, so only a titled neighbour shows, e.g.
                                // "Preview" becomes "< PREVIEW".
                                String previousDisplay = "< " + newsPrevious.getTitle().toUpperCase();
                                holder.previousNews.setText(previousDisplay);
                                holder.rowPreviousNews.setVisibility(TextUtils.isEmpty(allNews.get(currentNewsIndex - 1).getTitle()) ? View.GONE : View.VISIBLE);
                            } catch (Exception e) {
                                holder.rowPreviousNews.setVisibility(View.GONE);
                            }
                        }

                        // Both rows get listeners though one is hidden; a click loads the stored
                        // neighbour id through the hosting NewsDetailsActivity.
                        holder.rowNextNews.setOnClickListener(v -> {
                            ((NewsDetailsActivity) context).loadLinkedNews(nextNewsId);
                        });
                        holder.rowPreviousNews.setOnClickListener(v -> {
                            ((NewsDetailsActivity) context).loadLinkedNews(previousNewsId);
                        });

                    } else if (newsDetailType == NewsDetailType.NEXT) {
                        NavigationViewHolder holder = (NavigationViewHolder) inputHolder;
                        holder.rowPreviousNews.setVisibility(View.GONE);
                        int currentNewsIndex = findCurrentNewsIndex();
                        if (currentNewsIndex != -1) {
                            try {
                                // The next title gets a trailing " >". Only index and null errors
                                // are caught, so the row hides when there is no next article or
                                // its title is null, while an empty title still shows the row.
                                String nextDisplay = allNews.get(currentNewsIndex + 1).getTitle().toUpperCase() + " " + ">";
                                holder.nextNews.setText(nextDisplay);
                                holder.rowNextNews.setVisibility(View.VISIBLE);
                            } catch (IndexOutOfBoundsException | NullPointerException e) {
                                holder.rowNextNews.setVisibility(View.GONE);
                            }
                        }

                        holder.rowNextNews.setOnClickListener(v -> {
                            ((NewsDetailsActivity) context).loadLinkedNews(nextNewsId);
                        });
                        holder.rowPreviousNews.setOnClickListener(v -> {
                            ((NewsDetailsActivity) context).loadLinkedNews(previousNewsId);
                        });
                    } else {
                        // SPACER and any other type without a branch here hide the whole row.
                        inputHolder.itemView.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Maps each view type to a layout and holder class, matching the casts in onBindViewHolder.
     * Gallery, media and video share the media layout, previous and next share the navigation
     * layout, and spacer and unlisted types get a plain MainViewHolder.
     */
    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainViewHolder holder;
        switch (NewsDetailType.getNewsDetailType(viewType)) {
            case HEADER: {
                View headerView = ViewUtils.inflate(parent, R.layout.row_newsdetail_header, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            }
            case SUB_HEADLINE: {
                View subheadlineView = ViewUtils.inflate(parent, R.layout.row_newsdetail_subheadline, parent, false);
                holder = new SubHeadlineViewHolder(subheadlineView);
                break;
            }
            case GALLERY:
            case MEDIA:
            case VIDEO: {
                View mediaView = ViewUtils.inflate(parent, R.layout.row_newsdetail_media, parent, false);
                holder = new MediaViewHolder(mediaView);
                break;
            }
            case PREVIOUS:
            case NEXT: {
                View navigationsView = ViewUtils.inflate(parent, R.layout.row_newsdetail_navigation, parent, false);
                holder = new NavigationViewHolder(navigationsView);
                break;
            }
            case TABLE: {
                View tableView = ViewUtils.inflate(parent, R.layout.row_newsdetail_table, parent, false);
                holder = new TableViewHolder(tableView);
                break;
            }
            case PARAGRAPH:
            case PARAGRAPHWITHSOUNDCLOUD: {
                View paragraphView = ViewUtils.inflate(parent, R.layout.row_newsdetail_paragraph, parent, false);
                holder = new ParagraphViewHolder(paragraphView);
                break;
            }
            case QUOTE: {
                View quotationView = ViewUtils.inflate(parent, R.layout.row_newsdetail_quote, parent, false);
                holder = new QuotationViewHolder(quotationView);
                break;
            }
            case ERROR: {
                View errorView = ViewUtils.inflate(parent, R.layout.error_view, parent, false);
                holder = new ErrorViewHolder(errorView);
                break;
            }
            case SPACER: {
                View spacerView = ViewUtils.inflate(parent, R.layout.empty_row, parent, false);
                holder = new MainViewHolder(spacerView);
                break;
            }
            // Covers UNKNOWN and any other type value with the bottom row layout.
            default: {
                View bottomView = ViewUtils.inflate(parent, R.layout.bottom_row, parent, false);
                holder = new MainViewHolder(bottomView);
                break;
            }
        }
        return holder;
    }

    /**
     * Receives the News behind a tapped header image, media, gallery or video row, or paragraph
     * image.
     */
    public interface OnNewsDetailItemClickListener {
        void onNewsDetailItemClicked(News clickedNewsDetails);
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spacer)
        @Nullable
        public View spacer;

        @BindView(R.id.webiew_parent)
        @Nullable
        public RelativeLayout webiew_parent;

        public MainViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind uses the runtime class of this, so this one call also binds the
            // @BindView fields of the subclass being constructed.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the caption when present and otherwise hides and clears the view, so a reused
         * holder keeps no caption from another item.
         */
        public void setImageDescription(TextView textView, News news) {
            if (news.getImgDescription() != null && !TextUtils.isEmpty(news.getImgDescription())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(news.getImgDescription());
            } else {
                textView.setVisibility(View.GONE);
                textView.setText("");
            }
        }
    }

    /**
     * Shows or hides the tag text and the category slab together so the two never get out of step.
     */
    public final void setViewsVisibility(View tag, View category_tag, boolean visible) {
        if (visible) {
            tag.setVisibility(View.VISIBLE);
            category_tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
            category_tag.setVisibility(View.GONE);
        }

    }

    /**
     * Holder for the error layout; its title and text come from string resources in
     * onBindViewHolder.
     */
    public static class ErrorViewHolder extends MainViewHolder {

        @BindView(R.id.error_text)
        public TextView error_text;
        @BindView(R.id.error_title)
        public TextView error_title;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the header layout, filled by the HEADER branch of onBindViewHolder; the inherited
     * webiew_parent receives the header text's WebView.
     */
    public static class HeaderViewHolder extends MainViewHolder {

        @BindView(R.id.title)
        public TextView header_title;
        @BindView(R.id.subtitle)
        public TextView header_subtitle;
        @BindView(R.id.image_header_layout)
        public View image_header_layout;
        @BindView(R.id.header_image_view)
        public ImageView header_image;
        @BindView(R.id.banner_premium)
        public ImageView bannerPremium;
        @BindView(R.id.media_symbol)
        public ImageView mediaSymbol;
        @BindView(R.id.category_slab)
        public TriangleCornerView category_tag;
        @BindView(R.id.tag)
        public TypefaceTextView tag;
        @BindView(R.id.category_container)
        public RelativeLayout tagContainer;
        @BindView(R.id.author)
        public TypefaceTextView author;
        @BindView(R.id.date)
        public TypefaceTextView date;
        @BindView(R.id.progressbar)
        public ProgressBar progressBar;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared by gallery, media and video rows, which each use a different subset of these views.
     */
    public static class MediaViewHolder extends MainViewHolder {
        @BindView(R.id.description)
        public TextView description;
        @BindView(R.id.banner_premium)
        public ImageView bannerPremium;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.media_icon)
        public ImageView mediaIcon;
        @BindView(R.id.progressbar)
        public ProgressBar progressBar;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SubHeadlineViewHolder extends MainViewHolder {
        @BindView(R.id.subheadline)
        public TypefaceTextView subheadline;

        public SubHeadlineViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class ParagraphViewHolder extends MainViewHolder {
        @BindView(R.id.subheadline)
        public TextView subHeadline;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.image_description)
        public TextView imageDescription;
        @BindView(R.id.image_container)
        public RelativeLayout imageContainer;
        @BindView(R.id.progressbar)
        public ProgressBar progressBar;
        @BindView(R.id.title_container)
        public LinearLayout titleContainer;

        public ParagraphViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class QuotationViewHolder extends MainViewHolder {
        @BindView(R.id.quote)
        public TypefaceTextView quote;
        @BindView(R.id.author)
        public TypefaceTextView author;

        public QuotationViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class TableViewHolder extends MainViewHolder {
        @BindView(R.id.table)
        public TableLayout tableLayout;

        public TableViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both rows live in one layout; each bind hides the row that the item's direction does not
     * use.
     */
    public static class NavigationViewHolder extends MainViewHolder {

        @BindView(R.id.news_title_next)
        public TextView nextNews;
        @BindView(R.id.row_next_news)
        public LinearLayout rowNextNews;
        @BindView(R.id.news_title_previous)
        public TextView previousNews;
        @BindView(R.id.row_previous_news)
        public LinearLayout rowPreviousNews;

        public NavigationViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Puts the WebView for newsDetail's text into the holder's container, or hides the container
     * when there is no text. A WebView is built only when the News has none cached or its weak
     * reference was cleared; otherwise the existing one, page already loaded, is moved over from
     * wherever it was attached.
     */
    public final void setupWebView(final MainViewHolder holder, News newsDetail) {

        // Layouts without the web view container get nothing.
        if (holder.webiew_parent == null) {
            return;
        }

        // Cleared first so a recycled container never keeps another item's WebView.
        holder.webiew_parent.removeAllViews();
        if (!TextUtils.isEmpty(newsDetail.getText())) {
            if (newsDetail.webView == null || newsDetail.webView.get() == null) {
                // The builder is chosen from the view type at the holder's current adapter
                // position; PARAGRAPHWITHSOUNDCLOUD and every other type fall to the default
                // branch.
                switch (NewsDetailType.getNewsDetailType(getItemViewType(holder.getAdapterPosition()))) {
                    case HEADER:
                    case PARAGRAPH:
                        WebView webView = new WebView(context);
                        // The News holds the WebView only weakly, so the view hierarchy that
                        // contains it keeps it alive; once it is detached and collected, the next
                        // bind builds and loads a new one.
                        newsDetail.webView = new WeakReference<>(webView);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        webView.setLayoutParams(params);
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webView.setWebViewClient(new HeaderWebViewClient(this));

                        // Header text uses the primary colour and the bold font file, paragraph
                        // text the primary text colour and the regular font file.
                        boolean isHeader = NewsDetailType.getNewsDetailType(newsDetail.getType()) == NewsDetailType.HEADER;
                        int fontColorResource = isHeader ? R.color.primary : R.color.text_color_primary;
                        String fontColor = context.getString(fontColorResource);
                        String linkColor = context.getString(R.color.accent);

                        // color resources are read as "#AARRGGBB"; the alpha part is dropped for CSS
                        fontColor = ViewUtils.newStringBuilder("#")
                                .append(fontColor.substring(3))
                                .toString();
                        linkColor = ViewUtils.newStringBuilder("#")
                                .append(linkColor.substring(3))
                                .toString();
                        String fontType = !isHeader ? "RobotoCondensed-Regular.ttf" : "RobotoCondensed-Bold.ttf";
                        // Wraps the item's HTML in a page whose style declares the chosen font
                        // file from the app's assets as a font face, sets body colour, that font
                        // and a large size, and colours links; the item text forms the body.
                        String html = ViewUtils.concat(ViewUtils.newStringBuilder(ViewUtils.appendAndBuild(
                                new StringBuilder()
                                        .append("<html><head>")
                                        .append("<style type=\"text/css\">")
                                        .append("@font-face {")
                                        .append("font-family: Roboto;")
                                        .append("src: url(\"file:///android_asset/roboto/")
                                        .append(fontType)
                                        .append("\")")
                                        .append("}")
                                        .append("body {")
                                        .append("color: ")
                                        .append(fontColor)
                                        .append(";")
                                        .append("font-family: Roboto;")
                                        .append("font-size: large;")
                                        .append("}")
                                        .append("a{")
                                        .append("color: "),
                                linkColor,
                                ";} </style></head><body>")
                        ).append(newsDetail.getText())
                                .toString(), "</body></html>");
                        // The first argument becomes the page's base URL, so relative links and
                        // resources in the article text resolve against it.
                        webView.loadDataWithBaseURL(
                                C.FRONTEND_BASE_URL,
                                html,
                                "text/html",
                                "UTF-8",
                                null
                        );
                        break;
                    default:
                        // The container height comes from the iframe height attribute in the text,
                        // multiplied by the screen density and increased by spacing_large.
                        // Example: height "166" at density 2.0 gives 332 px plus that spacing; a
                        // missing or non-numeric value such as "100%" counts as 0.
                        int iframePercent = 0;
                        if (!TextUtils.isEmpty(newsDetail.getText())) {
                            String iframeSize = UrlUtils.getAttributFromXMLElement(newsDetail.getText(), "iframe", "height");
                            if (iframeSize != null) {

                                try {
                                    iframePercent = Integer.parseInt(iframeSize);
                                } catch (NumberFormatException n) {
                                    //everything ok. just do nothing if parsing did not work
                                }
                            }
                            // Resources.getSystem() supplies the screen density, independent of
                            // this adapter's context.
                            int translatedHeight = (int) (iframePercent * Resources.getSystem().getDisplayMetrics().density);
                            ViewGroup.LayoutParams paramsForHeight = holder.webiew_parent.getLayoutParams();
                            paramsForHeight.height = (int) (translatedHeight + context.getResources().getDimension(R.dimen.spacing_large));
                            holder.webiew_parent.setLayoutParams(paramsForHeight);
                            // Built with ContentWebViewClient and loaded by loadData, so unlike
                            // the header and paragraph page no base URL is set.
                            if (newsDetail.webView == null || newsDetail.webView.get() == null) {
                                webView = new WebView(context);
                                newsDetail.webView = new WeakReference<>(webView);
                                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                webView.setLayoutParams(params);
                                webSettings = webView.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webView.setWebViewClient(new ContentWebViewClient(this));
                                webView.loadData(newsDetail.getText(), "text/html", "utf-8");
                            }

                        }
                        break;
                }
            }

            // A view can have only one parent and addView throws while the WebView is still in an
            // earlier holder's container, so it is detached first.
            if (newsDetail.webView.get().getParent() != null) {
                ((ViewGroup) newsDetail.webView.get().getParent()).removeView(newsDetail.webView.get());
            }
            // Cleared again right before adding, so the container holds exactly this WebView.
            holder.webiew_parent.removeAllViews();
            holder.webiew_parent.addView(newsDetail.webView.get());
            holder.webiew_parent.setVisibility(View.VISIBLE);

        } else {
            holder.webiew_parent.setVisibility(View.GONE);
        }
    }

    // Opens SoundCloud links in an external app; returns true if the url was such a link
    public static boolean handleExternalIntent(NewsDetailsAdapter adapter, String url) {
        // The result is true even when parsing fails or no app accepts the intent; URLs with other
        // prefixes return false without any side effect.
        boolean isExternalIntent = false;
        Intent intent = null;
        if ((url.startsWith("intent://tracks") || url.startsWith("soundcloud://"))) {
            try {
                // URI_INTENT_SCHEME parses intent URIs including their extras and target; on a
                // syntax error the failure is logged and intent stays null, so nothing is
                // launched.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                Log.d("NMS_LOG", ViewUtils.newStringBuilder("Exception: ")
                        .append(e.getMessage())
                        .toString(), e);
            }
            if (intent != null) {
                // The browsable category plus cleared component and selector limit resolution to
                // activities that accept browsable intents, ignoring any explicit target named
                // inside the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                PackageManager manager = adapter.context.getPackageManager();
                // Querying first keeps startActivity from failing when no activity matches; in
                // that case a long toast is shown instead.
                List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
                if (infos.size() > 0) {
                    adapter.context.startActivity(intent);
                } else {
                    Toast.makeText(adapter.context, R.string.soundcloud_app_missing_toast, Toast.LENGTH_LONG).show();
                }
            }
            isExternalIntent = true;

        }
        return isExternalIntent;
    }

}
